// Stand-in for WorkManager's StartStopToken (library internal; only compiles).
package core;

public class WorkToken {
}

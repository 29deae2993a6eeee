// Stand-in for GMS ConnectionResult (library internal; only compiles).
package gmscommon;

public class ConnectionOutcome {
    public int code;
}

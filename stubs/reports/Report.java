// Stand-in for a datatransport report (library internal; only compiles).
package reports;

public class Report {
}

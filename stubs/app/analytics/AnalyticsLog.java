// Stand-in for Firebase measurement's log channels (library internal).
package app.analytics;

public class AnalyticsLog {
    public final LogChannel debug = new LogChannel(3);
    public final LogChannel error = new LogChannel(6);
    public final LogChannel errorMonitored = error;
    public final LogChannel errorNotMonitored = error;
    public final LogChannel info = new LogChannel(4);
    public final LogChannel verbose = new LogChannel(2);
    public final LogChannel warn = new LogChannel(5);
    public final LogChannel warnMonitored = warn;
    public final LogChannel warnNotMonitored = warn;
}

// Stand-in for a Firebase measurement deferred call (library internal; only compiles).
package app.analytics;

public class PendingAnalyticsCall {
    public Owner owner;

    /** The object whose call was deferred. */
    public interface Owner {
        void execute();
    }
}

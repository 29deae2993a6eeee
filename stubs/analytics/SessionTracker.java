// Stand-in for Firebase measurement's session tracker (library internal; only compiles).
package analytics;

public class SessionTracker extends MeasurementHost {
    public void assertOnWorker() {
    }

    public void assertInitialized() {
    }
}

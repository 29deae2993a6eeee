// Stand-in for Firebase measurement's session host (library internal; only compiles).
package analytics;

public class MeasurementHost {
    public Object service;
}

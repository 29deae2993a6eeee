// Stand-in for androidx privacysandbox's MeasurementManager (library internal; only compiles).
package app.measurement;

public abstract class MeasurementApi {
}

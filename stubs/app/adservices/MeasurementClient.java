// Stand-in for androidx privacysandbox's MeasurementManager client (library internal; only compiles).
package app.adservices;

import app.measurement.MeasurementApi;

public class MeasurementClient extends MeasurementApi {
}

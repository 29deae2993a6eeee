// Stand-in for androidx privacysandbox's WebSourceRegistrationRequest (library internal; only compiles).
package app.adservices;

public class WebSourceRequest {
}

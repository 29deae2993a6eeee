// Stand-in for androidx privacysandbox's WebTriggerRegistrationRequest (library internal; only compiles).
package app.adservices;

public class WebTriggerRequest {
}

// Stand-in for androidx privacysandbox's DeletionRequest (library internal; only compiles).
package app.adservices;

public class DeletionRequest {
}

// Stand-in for a library request dispatcher that RequestStore keeps (library internal; only compiles).
package app.dispatch;

public interface RequestDispatcher {
}

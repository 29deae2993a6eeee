// Stand-in for GMS ConnectionCallbacks (library internal; only compiles).
package app.connection;

public interface ConnectionListener {
    void onSuspended(int cause);

    void onConnected();
}

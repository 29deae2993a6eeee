// Stand-in for a GMS client's connection callbacks target (library internal; only compiles).
package app.client;

public interface ClientConnection {
    void onSuspended(int cause);

    void onConnected();
}

// Stand-in for a Room internal holding a static state (library internal; only compiles).
package database;

public final class ClientCallback {
    public static int state;
}

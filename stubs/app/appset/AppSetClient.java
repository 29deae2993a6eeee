// Stand-in for GMS AppSet's client with its fallback (library internal; only compiles).
package app.appset;

public class AppSetClient {
    public Fallback fallback;

    /** The secondary client. */
    public interface Fallback {
        Object fetch();
    }
}

// Stand-in for a library callback interface AppController declares (library internal; only compiles).
package app.fonts;

public interface FontApplier {
}

// Stand-in for appcompat ActionMode (library internal; only compiles).
package app.support;

public abstract class ContextMode {
}

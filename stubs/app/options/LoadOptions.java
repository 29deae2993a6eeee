// Stand-in for Glide's Options (library internal; only compiles).
package app.options;

public final class LoadOptions {
}

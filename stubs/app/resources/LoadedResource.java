// Stand-in for Glide's Resource (library internal; only compiles).
package app.resources;

public interface LoadedResource {
}

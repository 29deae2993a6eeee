/*
 * Single-step contract that turns a loaded resource into another using load options.
 */
package app.pipeline;

import app.options.LoadOptions;
import app.resources.LoadedResource;

public interface Transformer {
    LoadedResource transform(LoadedResource resource, LoadOptions options);
}

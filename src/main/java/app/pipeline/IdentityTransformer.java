/*
 * Transformer that returns the resource it is given unchanged and ignores the options. One shared
 * INSTANCE serves every caller.
 */
package app.pipeline;

import app.options.LoadOptions;
import app.resources.LoadedResource;

public final class IdentityTransformer implements Transformer {
    public static final IdentityTransformer INSTANCE = new IdentityTransformer();

    @Override
    public final LoadedResource transform(LoadedResource incoming, LoadOptions context) {
        return incoming;
    }
}

// Stand-in for Firebase components' OptionalProvider (library internal; only compiles).
package components;

import callbacks.ProviderHandler;

public class DeferredProvider {
    public static final Object NOT_PROVIDED = new Object();
    public Object delegate = NOT_PROVIDED;
    public ProviderHandler handler;
}

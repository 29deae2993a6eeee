// Stand-in for GMS BaseGmsClient (library internal; only compiles).
package gmsinternal;

import java.util.Set;

public class BaseClient {
    public ClientFailureListener failureListener;

    public void requestService(Object accountAccessor, Set scopes) {
    }

    public Set getScopes() {
        return java.util.Collections.emptySet();
    }
}

// Stand-in for GMS BaseGmsClient's connection progress callback (library internal; only compiles).
package gmsinternal;

import gmscommon.ConnectionOutcome;

public interface ConnectionCallback {
    void onConnectionResult(ConnectionOutcome outcome);
}

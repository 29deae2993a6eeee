// Stand-in for GMS BaseGmsClient's connection failure listener (library internal; only compiles).
package gmsinternal;

import gmscommon.ConnectionOutcome;

public interface ClientFailureListener {
    void onConnectionFailed(ConnectionOutcome outcome);
}

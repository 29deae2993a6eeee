// Stand-in for a GMS connection failure handler (library internal; only compiles).
package gmsapi;

import gmscommon.ConnectionOutcome;

public interface ConnectionHandler {
    void onConnectionFailed(ConnectionOutcome outcome);
}

// Stand-in for GMS OnConnectionFailedListener (library internal; only compiles).
package gmsapi;

import gmscommon.ConnectionOutcome;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionOutcome outcome);
}

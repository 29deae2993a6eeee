// Stand-in for Play Core's InstallException: a failed install request with its error code.
package com.google.android.play.core.install;

public final class InstallException extends Exception {
    public InstallException(int statusCode, int kind) {
        super(statusCode + ": Install Error(" + statusCode + ")");
    }
}

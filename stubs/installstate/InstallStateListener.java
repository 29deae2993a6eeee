// Stand-in for Play Core's InstallStateUpdatedListener: the app's listener adds no method of its own.
package installstate;

public interface InstallStateListener {
}

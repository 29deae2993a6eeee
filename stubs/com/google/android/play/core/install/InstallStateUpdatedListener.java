// Stand-in for Play Core's InstallStateUpdatedListener: the app's listener adds no method of its own.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
}

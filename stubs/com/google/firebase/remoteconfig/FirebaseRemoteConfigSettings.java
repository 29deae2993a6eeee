// Stand-in for Firebase Remote Config's settings builder: fetch timeout and minimum fetch interval, in seconds.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    public static final class Builder {
        public long fetchTimeoutInSeconds = 60L;
        public long minimumFetchInterval = 43200L;
    }
}

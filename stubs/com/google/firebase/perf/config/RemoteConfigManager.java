package com.google.firebase.perf.config;

/**
 * Stand-in for Firebase Performance's RemoteConfigManager (not served): the outcome of the last
 * fetch of performance settings. This build fetches none.
 */
public final class RemoteConfigManager {

    public Boolean lastFetchActivated;

    public Exception lastFetchError;

    public void onFetchAndActivateSuccess(Boolean activated) {
        lastFetchActivated = activated;
        lastFetchError = null;
    }

    public void onFetchAndActivateFailure(Exception error) {
        lastFetchError = error;
    }
}

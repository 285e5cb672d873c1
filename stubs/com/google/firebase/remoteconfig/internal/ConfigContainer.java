package com.google.firebase.remoteconfig.internal;

/**
 * Stand-in for Firebase Remote Config's ConfigContainer (not served): a fetched set of config
 * values. This build fetches none.
 */
public final class ConfigContainer {
}

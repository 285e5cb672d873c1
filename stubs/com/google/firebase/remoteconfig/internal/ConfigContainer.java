package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Firebase Remote Config's ConfigContainer (not served): a fetched set of config
 * values. This build fetches none; a container is only read back from its stored JSON.
 */
public final class ConfigContainer {

    private final JSONObject containerJson;

    private ConfigContainer(JSONObject containerJson) {
        this.containerJson = containerJson;
    }

    /** A container of a copy of the stored JSON. */
    public static ConfigContainer copyOf(JSONObject containerJson) throws JSONException {
        return new ConfigContainer(new JSONObject(containerJson.toString()));
    }
}

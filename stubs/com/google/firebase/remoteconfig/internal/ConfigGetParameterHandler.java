package com.google.firebase.remoteconfig.internal;

import java.util.regex.Pattern;

/**
 * Stand-in for Firebase Remote Config's ConfigGetParameterHandler (not served): the values it reads
 * as true.
 */
public final class ConfigGetParameterHandler {
    public static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private ConfigGetParameterHandler() {
    }
}

package com.google.android.gms.internal.measurement;

/**
 * Stand-in for play-services-measurement's script interpreter operators (not served; the
 * shrinker's name is kept): those the app's operator groups run.
 */
public enum c {
    ADD,
    AND,
    EQUALS,
    GREATER_THAN,
    GREATER_THAN_EQUALS,
    IDENTITY_EQUALS,
    IDENTITY_NOT_EQUALS,
    LESS_THAN,
    LESS_THAN_EQUALS,
    NOT,
    NOT_EQUALS,
    OR
}

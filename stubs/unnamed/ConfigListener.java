package unnamed;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

/**
 * Stand-in for a listener of Firebase Remote Config (not served): told of the config that was
 * activated under a key.
 */
public interface ConfigListener {
    void accept(String key, ConfigContainer container);
}

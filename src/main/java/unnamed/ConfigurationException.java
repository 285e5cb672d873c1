/*
 * Checked exception for configuration failures, built from a message and, optionally, the cause it
 * wraps.
 */
package unnamed;

public class ConfigurationException extends Exception {
    public ConfigurationException(String message) {
        super(message);
    }

    public ConfigurationException(String message, Throwable e) {
        super(message, e);
    }
}

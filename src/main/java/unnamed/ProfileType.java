package unnamed;

/**
 * The API level of a firmware.
 */
public enum ProfileType {
    BASE
}

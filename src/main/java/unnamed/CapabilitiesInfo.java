package unnamed;

/**
 * What the player object reports as its capabilities: nothing beyond the defaults, so {}.
 */
public class CapabilitiesInfo {
}

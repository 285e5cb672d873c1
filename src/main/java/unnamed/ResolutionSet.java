package unnamed;

/**
 * The resolutions a ListableDevice is built with; the files only pass it whole.
 */
public class ResolutionSet {
}

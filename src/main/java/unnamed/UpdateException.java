package unnamed;

/**
 * An update can't be downloaded: no download directory is set.
 */
public class UpdateException extends Exception {
}

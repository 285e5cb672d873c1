package unnamed;

/**
 * The response types of XMLHttpRequest; EMPTY is the default "".
 */
public enum ResponseType {
    EMPTY, TEXT, JSON, DOCUMENT, ARRAYBUFFER, BLOB
}

package unnamed;

/**
 * The base type of a media source such as DurationSource.
 */
public interface Codec {
}

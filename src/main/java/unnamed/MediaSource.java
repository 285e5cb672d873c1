package unnamed;

/**
 * The datatype of a UPnP state variable, as a {@link CodecInfo} names it.
 */
public interface MediaSource {
}

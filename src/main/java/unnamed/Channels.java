package unnamed;

/**
 * Channel records; FirmwareMapper (kind 12) maps a record to its channel.
 */
public final class Channels {

    public static final class ChannelRecord {
        public Object channel;
    }
}

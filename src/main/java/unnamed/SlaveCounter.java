package unnamed;

import org.videolan.libvlc.interfaces.IMedia;

import java.util.Arrays;
import java.util.function.Function;

/**
 * Counts a media's slaves of one type (IMedia.Slave.Type: 0 subtitle, 1 audio).
 */
public final class SlaveCounter implements Function<IMedia.Slave[], Long> {
    public final int type;
    public final int kind;

    public SlaveCounter(int type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Long apply(IMedia.Slave[] slaves) {
        return Arrays.stream(slaves).filter(slave -> slave.type == type).count();
    }
}

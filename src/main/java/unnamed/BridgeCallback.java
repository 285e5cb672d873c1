package unnamed;

import com.jassa007.eureka.iptv.R;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * gSTB callbacks: kinds 0 and 2 show the progress of a share or workgroup search; kind 1 tells
 * the page of a device event; kind 3 hands a player event to onPlayerEvent.
 */
public final class BridgeCallback implements Consumer<Object> {
    public final SubtitleParser parser;
    public final int kind;

    public BridgeCallback(SubtitleParser parser, int kind) {
        this.parser = parser;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                parser.showSmbProgress(R.string.smb_searching_shares);
                break;
            case 1:
                parser.getPortal().ifPresent(new IntArgAction((Integer) value, 3));
                break;
            case 2:
                parser.showSmbProgress(R.string.smb_searching_groups);
                break;
            default:
                parser.onPlayerEvent((MediaEvent) value);
        }
    }
}

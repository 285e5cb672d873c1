package unnamed;

import java.util.function.Consumer;

/**
 * A number for a target, by kind: 0 selects the audio track, 2 the subtitle track (by pid); 1
 * sets the page view's alpha; 3 and 5 send the page an event (stbEvent.onEvent); 6 sets the
 * current player's speed.
 */
public final class IntArgAction implements Consumer<Object> {
    public final int value;
    public final int kind;

    public IntArgAction(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void accept(Object target) {
        switch (kind) {
            case 6:
                ((Plugin) target).setSpeed(value);
                break;
            case 0:
                ((Plugin) target).selectTrackForType(TrackType.AUDIO, value, TrackFilter.USER);
                break;
            case 1:
                ((BridgeContext) target).setAlphaColor(value);
                break;
            case 2:
                ((Plugin) target).selectTrackForType(TrackType.SUBTITLES, value, TrackFilter.USER);
                break;
            default:
                ((OverlayState) target).getCurrent().ifPresent(page -> page.evaluateScript(String.format(
                        "if(typeof stbEvent.%1$s == 'function') { stbEvent.%1$s(%2$s); }", "onEvent", value)));
        }
    }
}

package unnamed;

/**
 * SetPIG: state 1 shows the video full screen, 0 in its viewport.
 */
public final class PigTask implements Runnable {
    public final SubtitleParser parser;
    public final int state;
    public final int sourceHeight;
    public final int count;

    public PigTask(SubtitleParser parser, int state, int sourceHeight, int count) {
        this.parser = parser;
        this.state = state;
        this.sourceHeight = sourceHeight;
        this.count = count;
    }

    @Override
    public void run() {
        parser.getPlayer().ifPresent(player -> player.setFullScreen(state == 1));
    }
}

package unnamed;

/**
 * gSTB work on the main thread: kind 0 stops the player; kinds 1 and 2 lay the page out again
 * after the video was put over (1) or under (2) it.
 */
public final class UiTask implements Runnable {
    public final SubtitleParser parser;
    public final int kind;

    public UiTask(SubtitleParser parser, int kind) {
        this.parser = parser;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            parser.getPlayer().ifPresent(PlayerCommands.STOP);
        } else {
            parser.getViewManager().ifPresent(BridgeContext::updateLayout);
        }
    }
}

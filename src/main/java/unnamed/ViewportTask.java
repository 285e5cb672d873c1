package unnamed;

/**
 * SetViewport: where the video shows when it is not full screen.
 */
public final class ViewportTask implements Runnable {
    public final SubtitleParser parser;
    public final int width;
    public final int height;
    public final int x;
    public final int y;

    public ViewportTask(SubtitleParser parser, int width, int height, int x, int y) {
        this.parser = parser;
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        parser.getPlayer().ifPresent(player -> player.setViewport(width, height, x, y));
    }
}

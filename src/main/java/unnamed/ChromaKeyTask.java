package unnamed;

/**
 * SetChromaKey: the page view shows the colour as transparent.
 */
public final class ChromaKeyTask implements Runnable {
    public final SubtitleParser parser;
    public final int color;
    public final int alpha;

    public ChromaKeyTask(SubtitleParser parser, int color, int alpha) {
        this.parser = parser;
        this.color = color;
        this.alpha = alpha;
    }

    @Override
    public void run() {
        parser.getViewManager().ifPresent(page -> {
            page.setChromaKey(color, alpha);
            page.setEnableChromaKey(true);
        });
    }
}

package unnamed;

/**
 * Kind 0 opens a page of the internal portal in the page view; kind 1 plays a URL.
 */
public final class UrlRunnable implements Runnable {
    public final SubtitleParser parser;
    public final String url;
    public final int kind;

    public UrlRunnable(SubtitleParser parser, String url, int kind) {
        this.parser = parser;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            parser.getViewManager().ifPresent(page -> page.loadUrl(url));
        } else {
            parser.Play(url);
        }
    }
}

package unnamed;

/**
 * gSTB.Play: the request and its options go to the current player, on the main thread.
 */
public final class PlayTask implements Runnable {
    public final SubtitleParser parser;
    public final MediaRequest request;
    public final String url;
    public final String[] params;

    public PlayTask(SubtitleParser parser, MediaRequest request, String url, String[] params) {
        this.parser = parser;
        this.request = request;
        this.url = url;
        this.params = params;
    }

    @Override
    public void run() {
        PlaybackOptions options = parser.buildPlaybackParams(params).build();
        parser.getPlayer().ifPresent(player -> parser.mainHandler.post(() -> player.Play(request, options)));
    }
}

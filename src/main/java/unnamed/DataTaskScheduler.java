package unnamed;

/**
 * Runs the app's data writes in the background; the player manager hands it the chosen player.
 */
public interface DataTaskScheduler extends MediaPlayerSink {
}

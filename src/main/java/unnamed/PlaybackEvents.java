package unnamed;

import io.reactivex.rxjava3.core.Observable;

import java.util.function.Consumer;

/**
 * The players' events (playing, end of stream, error...) as one stream.
 */
public class PlaybackEvents {
    public final ScreenHost players;

    public PlaybackEvents(ScreenHost players) {
        this.players = players;
    }

    public Observable<MediaEvent> events() {
        return Observable.create(emitter -> {
            Consumer<Object> listener = status -> emitter.onNext(((StatusEvent) status).getEvent());
            players.getStatusPublisher().subscribe(listener);
            emitter.setCancellable(() -> players.getStatusPublisher().subscribers.remove(listener));
        });
    }
}

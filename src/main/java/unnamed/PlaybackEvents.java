package unnamed;

import io.reactivex.rxjava3.core.Observable;

/**
 * The players' events (playing, end of stream, error...) as one stream.
 */
public class PlaybackEvents {
    public final ScreenHost players;

    public PlaybackEvents(ScreenHost players) {
        this.players = players;
    }

    public Observable<MediaEvent> events() {
        return Observable.create(emitter -> players.getStatusPublisher().subscribe(
                status -> emitter.onNext(((StatusEvent) status).getEvent())));
    }
}

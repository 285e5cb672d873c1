package unnamed;

import android.content.Context;
import android.view.View;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * The player manager as the activity and the players see it: registry, current player and the
 * surface the players render into.
 */
public interface ScreenHost {
    Plugin getPlayer();

    EventPublisher<PlayerError> getErrorPublisher();

    EventPublisher<PlayerStatus> getStatusPublisher();

    void registerPlayer(String name, int nameResId, Supplier<Class<? extends Plugin>> playerType);

    void addPlayer(String name, int nameResId, Supplier<Class<? extends Plugin>> playerType, boolean fallback);

    Plugin selectPlayerClass(Class<? extends Plugin> playerClass);

    HashMap<String, PluginDescriptor> getPlayers();

    Context getContext();

    String getCurrentPlayerName();

    void setSurfaceView(View view);

    Plugin setCurrentPlayer(Plugin player);

    Plugin selectPlayer(String playerName);

    void applyMediaPlayer();

    default void register(String name, int nameResId, Supplier<Class<? extends Plugin>> playerType) {
        registerPlayer(name, nameResId, playerType);
    }

    default void registerDefault(String name, int nameResId, Supplier<Class<? extends Plugin>> playerType, boolean fallback) {
        addPlayer(name, nameResId, playerType, fallback);
    }

    default Plugin getCurrent() {
        return getPlayer();
    }

    default Plugin getPlugin() {
        return getPlayer();
    }

    default Plugin getPlayerFor(String playerName) {
        return selectPlayer(playerName);
    }

    default void setVideoContainer(View view) {
        setSurfaceView(view);
    }

    default Plugin findPlugin(Class<? extends Plugin> playerClass) {
        return selectPlayerClass(playerClass);
    }

    default void applyPlugin() {
        applyMediaPlayer();
    }

    default String getCurrentPluginName() {
        return getCurrentPlayerName();
    }

    default HashMap<String, PluginDescriptor> getPluginDescriptors() {
        return getPlayers();
    }

    /** The errors the players publish, from the subscription on. */
    default Observable<PlayerError> playerEvents() {
        return Observable.create(emitter -> {
            Consumer<Object> listener = error -> emitter.onNext((PlayerError) error);
            getErrorPublisher().subscribe(listener);
            emitter.setCancellable(() -> getErrorPublisher().subscribers.remove(listener));
        });
    }
}

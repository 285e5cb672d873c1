/*
 * Keeps a registry of player implementations and owns the active player, creating players by
 * reflection and carrying playback state over when switching. switchPlayer stops and releases the
 * old player, tries the requested class, then the registered fallback class, then a
 * MediaPlayerBackend, and applies the old metadata, state, stream settings and playing status to
 * the new instance. The new player's status and error publishers are subscribed into the manager's
 * own, so the manager's subscribers keep receiving events across switches. getPlayer creates the
 * default player lazily, and setCurrentPlayer records the active player and looks up its registry
 * name.
 */
package com.telvovia.stbemu.core.player.impl;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.util.function.Supplier;

import java.lang.ref.SoftReference;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Objects;

import unnamed.ConstantSupplier2;
import unnamed.DefaultPlayerState;
import unnamed.DescriptorFilters;
import unnamed.EntryMapper;
import unnamed.EventPublisher;
import unnamed.FilterPredicate;
import unnamed.FilterPredicate2;
import unnamed.Logger2;
import unnamed.MediaPlayerBackend;
import unnamed.MediaPlayerProvider;
import unnamed.MediaPlayerSink;
import unnamed.PlaybackOptions;
import unnamed.PlayerClassSuppliers;
import unnamed.PlayerConfiguration;
import unnamed.PlayerDescriptor;
import unnamed.PlayerError;
import unnamed.PlayerSettings;
import unnamed.PlayerState;
import unnamed.PlayerStatus;
import unnamed.Plugin;
import unnamed.PluginDescriptor;
import unnamed.ProfileSettings2;
import unnamed.ScreenHost;
import unnamed.SettingsMapper;
import unnamed.StorageSettings;
import unnamed.StringIds;
import unnamed.SupplierTask;
import unnamed.ValueSupplier2;

public class PlayerManager implements ScreenHost {

    /**
     * Registered player descriptors by player name
     */
    public static final HashMap<String, PluginDescriptor> playerRegistry = new HashMap<>();

    /**
     * Also the initial currentPlayerName, so getCurrentPlayerName returns it before any player is
     * set.
     */
    public static final String DEFAULT_PLAYER_NAME = "exo";

    public Context context;

    /**
     * current player
     */
    public Plugin currentPlayer = null;
    /**
     * Set only by addPlayer with fallback true; the constructor and registerPlayer both pass
     * false, so it stays null unless another caller registers a fallback.
     */
    public Class<? extends Plugin> fallbackPlayerClass;

    /**
     * current player name
     */
    public String currentPlayerName = DEFAULT_PLAYER_NAME;

    /**
     * player state publisher
     */
    public final EventPublisher<PlayerStatus> statusPublisher = new EventPublisher<>();

    /**
     * player error publisher
     */
    public final EventPublisher<PlayerError> errorPublisher = new EventPublisher<>();

    public PlayerSettings playerSettings;

    /**
     * Soft reference, so the view may be cleared by the garbage collector; createPlayer then
     * passes null to the player constructor.
     */
    public SoftReference<View> surfaceRef = new SoftReference<>(null);

    public final MediaPlayerSink playerSink;

    public MediaPlayerProvider mediaPlayerProvider;

    public final StorageSettings preferences;

    public PlayerManager(Context context,
                         PlayerSettings playerSettings,
                         MediaPlayerProvider playerProvider,
                         MediaPlayerSink playerSink,
                         StorageSettings preferences) {
        this.context = context;
        this.playerSettings = playerSettings;
        this.mediaPlayerProvider = playerProvider;
        this.playerSink = playerSink;
        this.preferences = preferences;

        // Both entries are registered as non-fallback, and they exist before any getPlayer call.
        addPlayer("internal", StringIds.internal_player_name, PlayerClassSuppliers.INTERNAL, false);
        addPlayer("external", StringIds.external_player_name, ConstantSupplier2.CLASS_FACTORY, false);
    }

    /**
     * @return current player. Creates default if not set
     */
    @Override
    public synchronized Plugin getPlayer() {
        // Lazy creation under the instance lock, so concurrent first calls to getPlayer create one
        // player.
        if (currentPlayer == null) {
            setCurrentPlayer(selectPlayer(DEFAULT_PLAYER_NAME));
        }
        return currentPlayer;
    }

    @Override
    public EventPublisher<PlayerError> getErrorPublisher() {
        return errorPublisher;
    }

    @Override
    public void registerPlayer(String name,
                  int nameResId,
                  Supplier<Class<? extends Plugin>> playerType) {
        addPlayer(name, nameResId, playerType, false);
    }

    @Override
    public Plugin selectPlayerClass(Class<? extends Plugin> playerClass) {
        // Returns the new instance without updating currentPlayer or currentPlayerName; only
        // getPlayer stores its result through setCurrentPlayer.
        return switchPlayer(currentPlayer, playerClass);
    }

    @Override
    public HashMap<String, PluginDescriptor> getPlayers() {
        return playerRegistry;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getCurrentPlayerName() {
        return currentPlayerName;
    }

    @Override
    public void setSurfaceView(View player) {
        this.surfaceRef = new SoftReference<>(player);
    }

    @Override
    public Plugin setCurrentPlayer(Plugin newPlayer) {
        currentPlayer = newPlayer;
        // Reverse lookup: the first registry entry matching the new player supplies the name; with
        // HashMap iteration order the choice among several matches is not fixed, and when none
        // matches ValueSupplier2 supplies it.
        currentPlayerName = (String) playerRegistry.entrySet().stream()
                .filter(new FilterPredicate(newPlayer))
                .map(SettingsMapper.ENTRY_KEY)
                .findFirst().orElseGet(new ValueSupplier2(newPlayer));
        return newPlayer;
    }

    @Override
    public Plugin selectPlayer(String playerName) {
        // Only an entry with the given name whose descriptor passes the AVAILABLE filter is used;
        // otherwise SupplierTask provides the descriptor, and the result is not stored in
        // currentPlayer.
        PluginDescriptor descriptor = (PluginDescriptor) playerRegistry.entrySet().stream()
                .filter(new FilterPredicate2(playerName, 2))
                .map(EntryMapper.ENTRY_VALUE)
                .filter(DescriptorFilters.AVAILABLE)
                .findFirst()
                .orElseGet(new SupplierTask(playerName, 2));
        return switchPlayer(currentPlayer, descriptor.getPluginClass());
    }

    @Override
    public void addPlayer(String playerName,
                  int nameResId,
                  Supplier<Class<? extends Plugin>> playerType,
                  boolean fallback) {
        try {
            // Resolving the class can fail with UnsatisfiedLinkError or SecurityException; the
            // player is then only logged and never appears in the registry.
            Class<? extends Plugin> playerClass = playerType.get();
            playerRegistry.put(playerName, new PlayerDescriptor(context, playerClass, nameResId));
            if (fallback) {
                this.fallbackPlayerClass = playerClass;
            }
        } catch (UnsatisfiedLinkError | SecurityException e) {
            Object[] objArr = {e};
            Logger2.LOG.error("Cannot load player: %s", objArr);
        }
    }

    /**
     * The current player name goes to both the provider's player and the sink.
     */
    @Override
    public void applyMediaPlayer() {
        /* set media player provider */
        mediaPlayerProvider.get().setMediaPlayer(currentPlayerName);
        /* set media player */
        playerSink.setMediaPlayer(currentPlayerName);
    }

    @Override
    public EventPublisher<PlayerStatus> getStatusPublisher() {
        return statusPublisher;
    }

    /**
     * Switch player type
     *
     * @param currentPlayer current player
     * @param playerClass   next player class
     * @return next player
     */
    public Plugin switchPlayer(Plugin currentPlayer, Class<? extends Plugin> playerClass) {
        ProfileSettings2 fileMetadata = null;
        PlaybackOptions streamSettings = null;
        PlayerState currentState = new DefaultPlayerState();
        boolean isPlaying = false;
        if (currentPlayer != null) {
            // State is read before stop(), detachSurface() and release(), since those tear down
            // the player that holds it.
            fileMetadata = currentPlayer.getFileMetadata();
            currentState = currentPlayer.getPlayerState();
            isPlaying = currentPlayer.isPlaying();
            streamSettings = currentPlayer.getStreamSettings();
            currentPlayer.stop();
            currentPlayer.detachSurface();
            currentPlayer.release();
        }

        // The media-session preference is read on every switch, so a change takes effect at the
        // next player creation.
        boolean useMediaSessions = preferences.isUseMediaSessions();
        PlayerConfiguration playerConfig = new PlayerConfiguration(
                useMediaSessions);

        Plugin playerInstance;

        try {
            playerInstance = createPlayer(playerClass, playerConfig);
        } catch (Exception | LinkageError e) {
            Logger2.logError(e);
            Toast.makeText(context, "Cannot load player", Toast.LENGTH_SHORT).show();
            try {
                playerInstance = createPlayer(fallbackPlayerClass, playerConfig);
            } catch (Exception ex) {
                Logger2.logError(ex);
                Toast.makeText(context, "Cannot load fallback player", Toast.LENGTH_SHORT).show();

                MediaPlayerBackend mpPlayer = new MediaPlayerBackend(surfaceRef.get(), this, playerConfig);
                mpPlayer.init();
                playerInstance = mpPlayer;
            }
        }

        if (fileMetadata != null) {
            playerInstance.setFileMetadata(fileMetadata);
        }

        // State is always applied, defaulting to a new DefaultPlayerState when there was no
        // previous player.
        playerInstance.setPlayerState(currentState);

        if (streamSettings == null) {
            // A player with no previous stream settings gets a fixed default PlaybackOptions.
            streamSettings = new PlaybackOptions(-1, -1, -1, 0, "",
                    new String[0], new String[0], false, 0, 0);
        }

        playerInstance.setStreamSettings(streamSettings);

        // Playback restarts only if the old player was playing; the first player created by
        // getPlayer does not start.
        if (isPlaying) {
            playerInstance.start();
        }

        Objects.requireNonNull(playerClass);
        // Chaining the new player's publishers into the manager's lets subscribers of
        // getStatusPublisher and getErrorPublisher follow every player without subscribing again.
        playerInstance.getStatusPublisher().subscribe(statusPublisher);
        playerInstance.getErrorPublisher().subscribe(errorPublisher);
        return playerInstance;
    }

    public final Plugin createPlayer(Class<? extends Plugin> playerClass, PlayerConfiguration playerConfig)
            throws NoSuchMethodException, IllegalAccessException,
            InvocationTargetException, InstantiationException, LinkageError {

        // Needs a public constructor taking (View, ScreenHost, PlayerConfiguration), as IjkPlayer
        // declares; a class without one throws NoSuchMethodException, which switchPlayer turns
        // into the fallback path, and init() runs before the player is returned.
        Plugin playerInstance = playerClass
                .getConstructor(
                        View.class,
                        ScreenHost.class,
                        PlayerConfiguration.class)
                .newInstance(
                        surfaceRef.get(),
                        this,
                        playerConfig);
        playerInstance.init();

        return playerInstance;
    }
}

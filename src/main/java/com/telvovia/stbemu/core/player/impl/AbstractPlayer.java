package com.telvovia.stbemu.core.player.impl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.telvovia.stbemu.core.player.exo.impl.ExoPlayer2;
import com.telvovia.stbemu.core.player.mpv.impl.MpvPlayer;

import java.util.Optional;

import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

import lombok.Generated;
import lombok.NonNull;

import unnamed.ActionConsumer2;
import unnamed.ActionPair;
import unnamed.AppComponent;
import unnamed.CommandEntry;
import unnamed.CoreComponentHolder;
import unnamed.Compatibility;
import unnamed.DefaultProfileSettings;
import unnamed.DispatchRunnable;
import unnamed.EventMessage;
import unnamed.EventPublisher;
import unnamed.FieldExtractor;
import unnamed.LayoutRunnable;
import unnamed.LibraryDescriptor;
import unnamed.LibraryLoader;
import unnamed.LocaleUtils;
import unnamed.Log2;
import unnamed.MappingFunction2;
import unnamed.MediaEvent;
import unnamed.PidOffsetConsumer;
import unnamed.PlaybackOptions;
import unnamed.CoreSettings;
import unnamed.PlayerConfiguration;
import unnamed.PlayerError;
import unnamed.PlayerState;
import unnamed.PlayerStateImpl;
import unnamed.Playlist;
import unnamed.Plugin;
import unnamed.ProfileSettings2;
import unnamed.ScreenHost;
import unnamed.OverlayState;
import unnamed.StatusEvent;
import unnamed.StereoMode;
import unnamed.StringBuilders;
import unnamed.StringConcat;
import unnamed.SurfaceFunctions;
import unnamed.SurfaceHolderActions;
import unnamed.SurfaceHolderConsumer;
import unnamed.SurfaceLayoutUpdater;
import unnamed.SurfaceOffsetConsumer;
import unnamed.SurfaceSize;
import unnamed.ToStringHelper;
import unnamed.TrackFilter;
import unnamed.TrackInfo;
import unnamed.TrackSet;
import unnamed.TrackState;
import unnamed.TrackType;
import unnamed.VideoSurfaceMode;
import unnamed.ViewIds;
import unnamed.Viewport;

public abstract class AbstractPlayer implements Plugin {

    public PlaybackOptions streamSettings;
    public ProfileSettings2 fileMetadata;
    public boolean onFront;
    public MediaEvent event = MediaEvent.EVENT_NONE;
    public SoftReference<SurfaceView> surfaceView = new SoftReference<>(null);
    public final EventPublisher<StatusEvent> statusPublisher = new EventPublisher<>();
    public EventPublisher<PlayerError> errorPublisher = new EventPublisher<>();
    public boolean pipMode = false;
    public final TrackSet pidRegistry = new TrackSet();
    public boolean librariesLoaded = false;

    public final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            AbstractPlayer.this.onSurfaceChanged(holder, format, width, height);
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            attachSurface(holder.getSurface());
            updateVideoSize();
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            detachSurface();
        }
    };

    public CoreSettings config;
    public Playlist playlist;
    public ActionPair controller;
    public OverlayState displayInfo;
    public View view;
    public final ScreenHost playerManager;
    public PlayerConfiguration playerConfiguration;
    public PlayerState playerState;
    public Handler handler;
    public String userAgent;
    public Viewport viewport;

    public AbstractPlayer(View view, ScreenHost playerManager, @NonNull PlayerConfiguration playerConfiguration) throws UnsatisfiedLinkError, SecurityException {
        AppComponent appComponent = (AppComponent) CoreComponentHolder.component;

        this.config = appComponent.mainModule;
        this.playlist = appComponent.channelProvider.get();
        this.controller = appComponent.channelProvider.get();
        this.displayInfo = appComponent.dataModule;

        this.view = view;
        this.playerManager = playerManager;
        this.playerConfiguration = playerConfiguration;

        this.playerState = new PlayerStateImpl();

        this.handler = new Handler(Looper.getMainLooper());
        this.userAgent = "Lavf53.32.100";

        this.viewport = new Viewport(0, 0, 0, 0);

        loadLibraries(view.getContext());
    }

    public static String getErrorByCode(Object anyObject, int code) {
        for (Field field : MediaPlayer.class.getDeclaredFields()) {
            field.setAccessible(true);
            int modifiers = field.getModifiers();

            if (Modifier.isStatic(modifiers) && Modifier.isPublic(modifiers) && Modifier.isFinal(modifiers)) {
                if (field.getName().startsWith("MEDIA_ERROR")) {
                    try {
                        int value = field.getInt(anyObject);
                        if (value == code)
                            return field.getName();
                    } catch (Exception e) {
                        // unreadable field, keep looking
                    }
                }
            }
        }
        return "no error";
    }

    public synchronized void loadLibraries(Context context) {
        if (!librariesLoaded) {
            librariesLoaded = true;
            List<String> libraryNames = getLibraryNames();
            for (String libraryName : libraryNames) {
                try {
                    LibraryLoader loader = new LibraryLoader();
                    loader.force = true;
                    loader.descriptor = new LibraryDescriptor(libraryName, 2);
                    loader.loadLibrary(context, libraryName);
                } catch (Exception e) {
                    // ExoPlayer2 goes on without the native libraries
                    if (!(this instanceof ExoPlayer2)) {
                        throw e;
                    }
                }
            }
        }
    }

    public abstract List<String> getLibraryNames();

    @Override
    public void init() {
        SurfaceView surfaceView = (SurfaceView) view.findViewById(ViewIds.video_surface);

        SurfaceHolder holder = surfaceView.getHolder();
        holder.setFormat(PixelFormat.RGBX_8888);
        Optional.ofNullable(holder).ifPresent(new SurfaceHolderConsumer(this, 1));

        this.surfaceView = new SoftReference<>(surfaceView);
        this.fileMetadata = new DefaultProfileSettings();

        ((PlayerStateImpl) this.playerState).width = view.getWidth();
        ((PlayerStateImpl) this.playerState).height = view.getHeight();
        VideoSurfaceMode aspectRatio = this.config.getAspectRatio();
        setAspectRatio(aspectRatio, false);
    }

    public Activity getActivity() {
        return (Activity) getContext();
    }

    public Context getContext() {
        return view.getContext();
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public SurfaceSize changeSurfaceSize() {
        VideoWindowInfo videoWindowInfo;
        SurfaceView surfaceView = getSurfaceView().orElse(null);
        if (surfaceView == null) {
            return new VideoWindowInfo(0, 0, 0, 0);
        }

        PlayerStateImpl state = (PlayerStateImpl) playerState;

        int windowWidth = state.width;
        int windowHeight = state.height;

        int videoWidth = state.videoWidth;
        int videoHeight = state.videoHeight;

        int sarNum = state.sarNum;
        int sarDen = state.sarDen;

        int dispAspectNum = state.dispAspectNum;
        int dispAspectDen = state.dispAspectDen;

        VideoSurfaceMode aspectMode = state.aspectRatio;

        int windowVideoSquare = (int) ((double) windowWidth * windowHeight);
        int videoSquare = videoWidth * videoHeight;

        if (windowVideoSquare == 0 || videoSquare == 0) {
            return new VideoWindowInfo(0, 0, 0, 0);
        }

        if (sarNum == 0 || sarDen == 0) {
            sarNum = videoWidth;
            sarDen = videoHeight;
            state.sarNum = videoWidth;
            state.sarDen = videoHeight;
        }

        if (dispAspectNum == 0 || dispAspectDen == 0) {
            dispAspectNum = 1;
            dispAspectDen = 1;
            state.dispAspectNum = 1;
            state.dispAspectDen = 1;
        }

        double aspectRatioPlayer;

        double aspectRatioDisplay = (dispAspectDen != 0) ? (double) dispAspectNum / dispAspectDen :  1.0;
        if (Math.abs(1.0 - aspectRatioDisplay) < 0.01) {
            aspectRatioPlayer = sarDen != 0 ? (double) sarNum / (double) sarDen : 1.0;
        } else {
            aspectRatioPlayer = sarDen != 0 ? ((double) sarNum * aspectRatioDisplay) / sarDen : 1.0;
        }

        double newPlaySizeX;
        double newPlaySizeY;

        // MpvPlayer is scaled by its own rules
        if (this instanceof MpvPlayer) {
            switch (aspectMode) {
                default:
                case SURFACE_FILL:
                    newPlaySizeX = windowWidth;
                    newPlaySizeY = windowHeight;
                    break;
                case SURFACE_FIT_HORIZONTAL:
                    newPlaySizeX = windowWidth;
                    newPlaySizeY = windowWidth / aspectRatioPlayer;
                    break;
                case SURFACE_FIT_VERTICAL:
                    newPlaySizeX = windowHeight * aspectRatioPlayer;
                    newPlaySizeY = windowHeight;
                    break;
            }
        } else {
            switch (aspectMode) {
                case SURFACE_AUTO:
                    if ((double) windowWidth / windowHeight < aspectRatioPlayer) {
                        newPlaySizeX = windowWidth;
                        newPlaySizeY = (windowWidth / aspectRatioPlayer);
                    } else {
                        newPlaySizeX = windowHeight * aspectRatioPlayer;
                        newPlaySizeY = windowHeight;
                    }
                    break;
                case SURFACE_2_1:
                case SURFACE_16_9:
                case SURFACE_16_10:
                case SURFACE_4_3:
                case SURFACE_5_4:
                case SURFACE_1_1:
                case SURFACE_276_100:
                case SURFACE_235_100:
                case SURFACE_239_100:
                case SURFACE_2414_1000:
                case SURFACE_3_2:
                case SURFACE_11_8:
                case SURFACE_14_9:
                case SURFACE_14_10:
                case SURFACE_21_9:
                default: {
                    double fixedRatio = 0;
                    switch (aspectMode) {
                        case SURFACE_2_1:
                            fixedRatio = 2.0;
                            break;
                        case SURFACE_16_9:
                            fixedRatio = 16.0 / 9.0;
                            break;
                        case SURFACE_16_10:
                            fixedRatio = 16.0 / 10.0;
                            break;
                        case SURFACE_3_2:
                            fixedRatio = 1.5;
                            break;
                        case SURFACE_4_3:
                            fixedRatio = 4.0 / 3.0;
                            break;
                        case SURFACE_5_4:
                            fixedRatio = 1.25;
                            break;
                        case SURFACE_1_1:
                            fixedRatio = 1.0;
                            break;
                        case SURFACE_11_8:
                            fixedRatio = 11.0 / 8.0;
                            break;
                        case SURFACE_14_9:
                            fixedRatio = 14.0 / 9.0;
                            break;
                        case SURFACE_14_10:
                            fixedRatio = 14.0 / 10.0;
                            break;
                        case SURFACE_21_9:
                            fixedRatio = 21.0 / 9.0;
                            break;
                        case SURFACE_276_100:
                            fixedRatio = 2.76;
                            break;
                        case SURFACE_235_100:
                            fixedRatio = 2.35;
                            break;
                        case SURFACE_239_100:
                            fixedRatio = 2.39;
                            break;
                        case SURFACE_2414_1000:
                            fixedRatio = 2.414;
                            break;
                        default:
                            break;
                    }
                    if (fixedRatio <= 0.0f) {
                        // no fixed ratio for this mode: fill the window
                        newPlaySizeX = windowWidth;
                        newPlaySizeY = windowHeight;
                    } else {
                        if ((double) windowWidth / windowHeight < fixedRatio) {
                            newPlaySizeX = windowWidth;
                            newPlaySizeY = windowWidth / fixedRatio;
                        } else {
                            newPlaySizeX = windowHeight * fixedRatio;
                            newPlaySizeY = windowHeight;
                        }
                    }
                    break;
                }
                case SURFACE_FILL:
                    newPlaySizeX = windowWidth;
                    newPlaySizeY = windowHeight;
                    break;
                case SURFACE_FIT_HORIZONTAL:
                    newPlaySizeX = windowWidth;
                    newPlaySizeY = windowWidth / aspectRatioPlayer;
                    break;
                case SURFACE_FIT_VERTICAL:
                    newPlaySizeX = windowHeight * aspectRatioPlayer;
                    newPlaySizeY = windowHeight;
                    break;
            }
        }

        double leftOffset = (windowWidth - newPlaySizeX) / 2;
        double topOffset = (windowHeight - newPlaySizeY) / 2;

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();

        if (this instanceof MpvPlayer) {
            layoutParams.width = (int) ((videoWidth * newPlaySizeX) / sarNum);
            layoutParams.height = (int) ((videoHeight * newPlaySizeY) / sarDen);
        } else {
            layoutParams.width = (int) ((double) videoWidth * newPlaySizeX / sarNum / ((double) videoWidth / sarNum));
            layoutParams.height = (int) ((double) videoHeight * newPlaySizeY / sarDen / ((double) videoHeight / sarDen));
        }

        layoutParams.leftMargin = (int) leftOffset;
        layoutParams.topMargin = (int) topOffset;

        videoWindowInfo = new VideoWindowInfo((int) newPlaySizeX, (int) newPlaySizeY, windowWidth, windowHeight);

        handler.post(new LayoutRunnable(this, sarNum, sarDen, layoutParams, surfaceView));
        return videoWindowInfo;
    }

    public boolean setURL(String url, boolean udpProxyEnabled, String proxy) {
        final String portalUrl = fileMetadata.getPortalUrl();
        if (url.isEmpty()) {
            Log2.LOGGER.i("Url is empty");
            return false;
        }

        String media = null;
        if (url.startsWith("/")) {
            String relative = url.replace("//", "/");
            String EXTERNAL_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
            // map the portal's USB path onto the device's external storage
            relative = relative.replace("/media/USB-pseudo-1", EXTERNAL_PATH);
            media = "file://" + relative;
        } else {
            String type = "";
            int index = url.indexOf("://");
            if (index >= 0)
                type = url.substring(0, index);

            boolean multicast = type.equals("udp") || type.equals("rtp");
            if (multicast && !udpProxyEnabled) {
                Context context = getContext();
                WifiManager.MulticastLock multicastLock = LocaleUtils.multicastLock;
                if (multicastLock == null || !multicastLock.isHeld()) {
                    WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    LocaleUtils.multicastLock = wifiManager.createMulticastLock("StbEmu MultiCast Lock");
                    LocaleUtils.multicastLock.setReferenceCounted(true);
                    LocaleUtils.multicastLock.acquire();
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                if (Character.valueOf(url.charAt(url.indexOf("//") + 2)) != '@') {
                    String relative = url.replace("//", "//@");
                    media = relative;
                }
            } else {
                String multicastScheme = config.getMulticastScheme();

                if (!multicastScheme.isEmpty()) {
                    media = url.replaceAll("(udp|rtp)://", multicastScheme + "://");
                }

                if ("udp".equals(type)) {
                    media = url.replace("udp://", proxy + "/udp/");
                } else if ("rtp".equals(type)) {
                    media = url.replace("rtp://", proxy + "/rtp/");
                }
            }
        }

        url = media != null ? media : url;
        fileMetadata.setPortalUrl(url);

        fileMetadata.getSerialNumber().get();

        return true;
    }

    @Override
    public void setViewport(int width, int height, int x, int y) {
        setFullScreen(false);

        updateVideoSize(width, height, x, y);
        this.viewport = new Viewport(x, y, width, height);
    }

    @Override
    public void Play(ProfileSettings2 fileMetadata, PlaybackOptions settings) {
        synchronized (pidRegistry) {
            pidRegistry.clear();
            pidRegistry.video.setReason(TrackFilter.NONE);
            pidRegistry.audio.setReason(TrackFilter.NONE);
            pidRegistry.subtitles.setReason(TrackFilter.NONE);
        }

        streamSettings = settings;
        String url = fileMetadata.getSerialNumber().orElse("");
        if (url.isEmpty()) {
            Log2.LOGGER.i("URL is empty");
            return;
        }

        if ("http://blocked".equals(url)) {
            return;
        }

        if (url.equals(getVideoUrl()) && this.isPlaying()) {
            return;
        }

        if ("http://".equals(url))
            url = getVideoUrl();

        this.fileMetadata = fileMetadata;

        updateState(MediaEvent.EVENT_NONE);

        boolean udpProxyEnabled = config.isUdpProxyEnabled();

        String udpProxyUrl = config.getUdpProxyUrl();
        boolean playOk = setURL(url, udpProxyEnabled, udpProxyUrl);

        try {
            if (!playOk) {
                stop();
            } else {
                start();
            }

        } catch (Exception e) {
            Log2.error(e);
        }
    }

    public void Play() {
        this.Play(fileMetadata, new PlaybackOptions(-1, -1, -1, 0, "",
                new String[]{}, new String[]{}, false, 0, 0));
    }

    @Override
    public void setOnFront(boolean onFront) {
        this.onFront = onFront;
    }

    @Override
    public void updateParentView() {
        SurfaceView videoSurfaceView = getSurfaceView().orElse(null);
        if (videoSurfaceView == null) {
            return;
        }

        SurfaceView videoSurface = videoSurfaceView;
        FrameLayout videoSurfaceContainer = (FrameLayout) videoSurface.getParent();

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) videoSurfaceContainer.getLayoutParams();
        PlayerStateImpl state = (PlayerStateImpl) playerState;
        layoutParams.leftMargin = state.left;
        layoutParams.topMargin = state.top;
        layoutParams.width = state.width;
        layoutParams.height = state.height;

        videoSurfaceContainer.setLayoutParams(layoutParams);
    }

    @Override
    public int videoHeight() {
        return ((PlayerStateImpl) getPlayerState()).videoHeight;
    }

    @Override
    public int videoWidth() {
        return ((PlayerStateImpl) getPlayerState()).videoWidth;
    }

    public void releaseSurface() {
        getSurfaceHolder().ifPresent(new SurfaceHolderConsumer(this, 0));
    }

    public void clearSurface() {
        getSurfaceHolder().ifPresent(SurfaceHolderActions.CLEAR);
    }

    public void moveSurface(int width, int height, int x, int y) {
        getSurfaceHolder().ifPresent(new SurfaceOffsetConsumer(x, y, 0));
    }

    public Optional<Surface> getSurface() {
        return getSurfaceHolder().map(SurfaceFunctions.GET_SURFACE);
    }

    public Optional<SurfaceHolder> getSurfaceHolder() {
        return getSurfaceView().map(MappingFunction2.SURFACE_HOLDER);
    }

    public Optional<SurfaceView> getSurfaceView() {
        return Optional.ofNullable(surfaceView.get());
    }

    @Override
    public EventPublisher<PlayerError> getErrorPublisher() {
        return errorPublisher;
    }

    @Override
    public Playlist getPlaylist() {
        return playlist;
    }

    public void updateState(MediaEvent eventM) {
        if (event != eventM) {
            event = eventM;
            statusPublisher.publish(new EventMessage(eventM));
            switch (event) {
                case EVENT_HTTP_ERROR:
                    Toast.makeText(getContext(), "This stream cannot be played: network error", Toast.LENGTH_SHORT).show();
                    break;
                case EVENT_ERROR:
                    Toast.makeText(getContext(), "This stream cannot be played", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public ProfileSettings2 getFileMetadata() {
        return fileMetadata;
    }

    public ProfileSettings2 metadata() {
        return fileMetadata;
    }

    @Override
    public boolean isFullScreen() {
        return ((PlayerStateImpl) playerState).fullScreen;
    }

    @Override
    public VideoSurfaceMode getAspectRatio() {
        return ((PlayerStateImpl) playerState).aspectRatio;
    }

    @Override
    public long getAvailableActions() {
        // media session action masks: pause variant while playing, play variant otherwise
        return (this.event == MediaEvent.EVENT_PLAYING) ? 3586L : 3588L;
    }

    @Override
    public PlayerState getPlayerState() {
        return playerState;
    }

    @Override
    public void setPlayerState(PlayerState pi) {
        this.playerState = pi;
    }

    @Override
    public void setFileMetadata(ProfileSettings2 fileMetadata) {
        this.fileMetadata = fileMetadata;
    }

    @Override
    public EventPublisher<StatusEvent> getStatusPublisher() {
        return statusPublisher;
    }

    public void onLayoutChanged() {
    }

    @Override
    public Drawable getSurfaceBackground() {
        return getSurfaceView().map(FieldExtractor.SURFACE_BACKGROUND).orElse(null);
    }

    public void selectSubtitlesLanguage(String language, String fallback) {
    }

    public void selectAudioLanguage(String language, String fallback) {
    }

    @Override
    public void setFullScreen(boolean fullScreen) {
        ((PlayerStateImpl) this.playerState).fullScreen = fullScreen;
    }

    @Override
    public void stop() {
        controller.first();

        MediaEvent mediaEvent = MediaEvent.EVENT_STOPPED;
        statusPublisher.publish(new EventMessage(mediaEvent));

        handler.post(new DispatchRunnable(this));
        updateState(mediaEvent);
    }

    public void onResume() {
        resume();
        MediaEvent mediaEvent = MediaEvent.EVENT_PLAYING;
        statusPublisher.publish(new EventMessage(mediaEvent));
    }

    @Override
    public boolean supportsMute() {
        return false;
    }

    @Override
    public boolean isMuted() {
        Log2.tag("[player:base]").i("isMuted(). Not implemented!");
        return false;
    }

    @Override
    public void setMuted(boolean muted) {
        Log2.tag("[player:base]").i("setMuted(%s). Not implemented!", muted);
    }

    @Override
    public boolean isOnFront() {
        return onFront;
    }

    @Override
    public void setAsCurrent() {
        playerManager.setCurrentPlayer(this);
    }

    @Override
    public String getVideoUrl() {
        return metadata().getSerialNumber().orElse("");
    }

    public void startPlayback() {
        if (playerConfiguration.useMediaSessions) {
            controller.second();
        }
    }

    @Override
    public void setWindowPosition(int x, int y) {
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        frameParams.leftMargin = x;
        frameParams.topMargin = y;

        getSurfaceView().ifPresent(new ActionConsumer2(frameParams));
    }

    @Override
    public int getState() {
        // numeric player state, keyed by the event's ordinal
        switch (event.ordinal()) {
            case 0:
                return 0;
            case 2:
                return 3;
            case 3:
                return 2;
            case 5:
                return 7;
            case 6:
            case 9:
                return 3;
            case 7:
            case 8:
            case 10:
                return 6;
            case 11:
            case 12:
                return 8;
            default:
                return 1;
        }
    }

    public void resetTracks() {
        synchronized (pidRegistry) {
            pidRegistry.clear();
            pidRegistry.add(createDisabledTrack(TrackType.AUDIO, false));
            pidRegistry.add(createDisabledTrack(TrackType.SUBTITLES, false));
        }
    }

    public CommandEntry createDisabledTrack(TrackType type, boolean selected) {
        final int disabledTrackId = getDisabledTrackId();
        final String[] languages = new String[]{"", ""};
        return new TrackInfo(
                true, type, disabledTrackId, "Disabled",
                null, languages, null, null, 0, 0, 0, "", Compatibility.SUPPORTED,
                selected, StereoMode.NONE);
    }

    public int getDisabledTrackId() {
        return -1;
    }

    @Override
    public void updateVideoSize() {
        if (isFullScreen()) {
            PlayerStateImpl state = (PlayerStateImpl) playerState;
            updateVideoSize(state.videoWidth, state.videoHeight, 0, 0);
        }
    }

    @Override
    public void updateVideoSize(int width, int height, int x, int y) {
        if (width * height == 0) {
            String formattedMessage = StringConcat.concat("Incorrect video size(", width, ", ", height, ")");
            Log2.LOGGER.i(formattedMessage);
            return;
        }
        displayInfo.getCurrent()
                .ifPresent(new SurfaceLayoutUpdater(this, height, width, y, x));
    }

    @Override
    public void enableSubtitles(boolean enable) {
    }

    @Override
    public void setAspectRatio(VideoSurfaceMode surfaceMode) {
        setAspectRatio(surfaceMode, false);
    }

    @Override
    public void setEnableChromaKey(boolean enabled) {
    }

    @Override
    public void setSubtitlesLanguage(String language, String encoding) {
    }

    public boolean isPipMode() {
        return pipMode;
    }

    @Override
    public void setPipMode(boolean pipMode) {
        if (pipMode == this.pipMode)
            return;

        this.pipMode = pipMode;

        if (isFullScreen()) {
            return;
        }

        if (pipMode) {
            updateVideoSize(view.getWidth(), view.getHeight(), 0, 0);
        } else {
            Viewport currentViewport = viewport;
            setViewport(currentViewport.width, currentViewport.height, currentViewport.x, currentViewport.y);
        }
    }

    public void setAspectRatio(VideoSurfaceMode surfaceMode, boolean save) {
        ((PlayerStateImpl) playerState).aspectRatio = surfaceMode;
        if (save) {
            this.config.setAspectRatio(surfaceMode);
        }

        changeSurfaceSize();
        onLayoutChanged();
    }

    @Override
    public Optional<CommandEntry> getVideoPID() {
        synchronized (pidRegistry) {
            return pidRegistry.video.firstTrack();
        }
    }

    public List<CommandEntry> getVideoPIDs() {
        synchronized (pidRegistry) {
            return pidRegistry.video.tracks;
        }
    }

    @Override
    public Optional<CommandEntry> getAudioPID() {
        synchronized (pidRegistry) {
            return pidRegistry.audio.firstTrack();
        }
    }

    @Override
    public List<CommandEntry> getAudioPIDs() {
        synchronized (pidRegistry) {
            return pidRegistry.audio.tracks;
        }
    }

    @Override
    public void loadExternalSubtitles(String url) {
        PlaybackOptions ks = streamSettings;
        setStreamSettings(new PlaybackOptions(
                ks.videoTrackId, ks.audioTrackId, ks.subtitleTrackId, ks.startTime, url,
                ks.audioLanguages, ks.subtitleLanguages, ks.subtitlesEnabled, ks.audioOffset, ks.subtitleOffset));
    }

    @Override
    public Optional<CommandEntry> selectTrackForType(TrackType type, int trackId, TrackFilter filter) {
        return Optional.empty();
    }

    @Override
    public PlaybackOptions getStreamSettings() {
        return streamSettings;
    }

    @Override
    public void setStreamSettings(PlaybackOptions streamSettings) {
        this.streamSettings = streamSettings;
    }

    @Override
    public void setAudioLanguage(String language, String languageType) {
    }

    @Override
    public List<CommandEntry> getSubtitlePIDs() {
        synchronized (pidRegistry) {
            return pidRegistry.subtitles.tracks;
        }
    }

    @Override
    public Optional<CommandEntry> getSubtitlePID() {
        synchronized (pidRegistry) {
            return pidRegistry.subtitles.firstTrack();
        }
    }

    public void ensureTrack(TrackType type) {
        if (!pidRegistry.forType(type).firstTrack().isPresent()) {
            TrackSet trackSet = pidRegistry;
            CommandEntry entry = createDisabledTrack(type, true);
            switch (((TrackInfo) entry).type) {
                case VIDEO:
                    trackSet.video.setTrack(0, entry);
                    break;
                case AUDIO:
                    trackSet.audio.setTrack(0, entry);
                    break;
                case SUBTITLES:
                    trackSet.subtitles.setTrack(0, entry);
                    break;
                case METADATA:
                    trackSet.metadata.setTrack(0, entry);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void setSubtitleOffset(int offset) {
        getSubtitlePID().ifPresent(new PidOffsetConsumer(this, offset, 0));
    }

    @Override
    public void setAudioLangOffset(int offset) {
        try {
            getAudioPID().ifPresent(new PidOffsetConsumer(this, offset, 1));
        } catch (Exception e) {
            Log2.error(e);
        }
    }

    public static final class VideoWindowInfo implements SurfaceSize {
        public final int width;
        public final int height;
        public final int parentWidth;
        public final int parentHeight;

        @Generated
        public VideoWindowInfo(int width, int height, int parentWidth, int parentHeight) {
            this.width = width;
            this.height = height;
            this.parentWidth = parentWidth;
            this.parentHeight = parentHeight;
        }

        @Override
        @Generated
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof VideoWindowInfo)) return false;
            VideoWindowInfo other = (VideoWindowInfo) o;
            if (this.width != other.width) return false;
            if (this.height != other.height) return false;
            if (this.parentWidth != other.parentWidth) return false;
            return this.parentHeight == other.parentHeight;
        }

        @Override
        @Generated
        public int hashCode() {
            int result = 1;
            result = (result * 59) + this.width;
            result = (result * 59) + this.height;
            result = (result * 59) + this.parentWidth;
            result = (result * 59) + this.parentHeight;
            return result;
        }

        @Override
        @Generated
        public String toString() {
            return ToStringHelper.appendEnd(StringBuilders.of("AppMediaPlayer.VideoWindowInfo(width=").append(this.width).append(", height=").append(this.height).append(", parentWidth=").append(this.parentWidth).append(", parentHeight="), this.parentHeight, ")");
        }
    }

    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

}

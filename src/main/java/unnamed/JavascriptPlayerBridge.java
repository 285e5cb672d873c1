/*
 * Bridges JavaScript in a WebView to a video player: annotated getters return primitives or JSON
 * strings from toJson, and setters push actions into the player or store preferences. Reads go
 * through the Optional from getPlayer and fall back to fixed defaults when no player exists; a few
 * members use the videoPlayer field directly. Language, subtitle style, subtitle toggle and proxy
 * values round-trip through shared preference keys, so a setter's value is what the matching
 * getter returns. The constructor subscribes to playback events from the host component, and
 * release disposes that subscription. play parses a JSON config, resolves the URI to a playback
 * request, and starts it only when one is built.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.Collections;

public class JavascriptPlayerBridge extends LocalFileDataSource {
    /**
     * Created once in the constructor and serialized as-is by GETTER_JSON_capabilities.
     */
    public final CapabilitiesInfo capabilities;
    /**
     * Created once in the constructor and serialized as-is by GETTER_JSON_statistics.
     */
    public final StatisticsInfo statistics;
    /**
     * Held so release can dispose the playback event subscription made in the constructor.
     */
    public final Disposable subscription;

    public JavascriptPlayerBridge(BridgeContext context) {
        super(context);
        this.capabilities = new CapabilitiesInfo();
        this.statistics = new StatisticsInfo();
        // Casts host to ScriptTargetImpl and its component to StbComponent, so any other host type
        // throws ClassCastException here; events go to a DispatchingConsumer wrapping this bridge,
        // errors to ERROR_CALLBACK and completion to ErrorHandler2.DEFAULT.
        this.subscription = ((StbComponent) ((ScriptTargetImpl) host).getComponent()).playback.events().subscribe(new DispatchingConsumer(this), ErrorHandler2.ERROR_CALLBACK, ErrorHandler2.DEFAULT);
    }

    @JavascriptInterface
    public String GETTER_JSON_metadataInfo() {
        // Metadata is always reported as an empty JSON object.
        return "{}";
    }

    @JavascriptInterface
    public String GETTER_JSON_HLSInfo() {
        return toJson(new HlsInfo());
    }

    @JavascriptInterface
    public String GETTER_JSON_audioLanguages() {
        // Two-element array, primary first, with an empty string for an unset key, e.g. ["eng",""]
        // when only the primary is stored.
        return toJson(new String[]{this.getPreferences().getString("pri_audio_lang", ""), this.getPreferences().getString("sec_audio_lang", "")});
    }

    @JavascriptInterface
    public String GETTER_JSON_audioTracks() {
        // Without a player the list comes from the LIST_FACTORY supplier; each track is mapped
        // through PlaybackMapper.AUDIO_TRACK before serializing.
        return toJson((this.getPlayer().map(PlayerFunctions.AUDIO_TRACKS).orElseGet(ConstantSupplier2.LIST_FACTORY)).stream().map(PlaybackMapper.AUDIO_TRACK).collect(Collectors.toList()));
    }

    @JavascriptInterface
    public String GETTER_JSON_capabilities() {
        return toJson(capabilities);
    }

    @JavascriptInterface
    public String GETTER_JSON_speeds() {
        // Only normal speed is offered, matching GETTER_speed, which always returns 1.
        return toJson(Collections.singletonList(1.0F));
    }

    @JavascriptInterface
    public String GETTER_JSON_statistics() {
        return toJson(statistics);
    }

    @JavascriptInterface
    public String GETTER_JSON_subtitleLanguages() {
        return toJson(new String[]{this.getPreferences().getString("pri_subtitle_lang", ""), this.getPreferences().getString("sec_subtitle_lang", "")});
    }

    @JavascriptInterface
    public String GETTER_JSON_subtitlesTracks() {
        return toJson((this.getPlayer().map(SubtitleFunctions.SUBTITLE_TRACKS).orElseGet(ConstantSupplier2.LIST_FACTORY)).stream().map(SettingsMapper.SUBTITLE_TRACK).collect(Collectors.toList()));
    }

    @JavascriptInterface
    public String GETTER_JSON_videoInfo() {
        // Without a player the VideoInfoMapper.DEFAULT supplier provides the serialized object.
        return this.toJson(this.getPlayer().map(MappingFunction2.VIDEO_ASPECT_RATIO).orElseGet(VideoInfoMapper.DEFAULT));
    }

    @JavascriptInterface
    public int GETTER_aspectConversion() {
        // With no player the mode is SURFACE_AUTO, so the result is 5.
        VideoSurfaceMode mode = (VideoSurfaceMode) this.getPlayer().map(ValueMapper.ASPECT_RATIO).orElse(VideoSurfaceMode.SURFACE_AUTO);
        // Codes match SETTER_aspectConversion: 0 fill, 1 fit horizontal, 2 fit vertical, 5 auto; 3
        // and 4 are accepted by the setter but never returned.
        switch (mode) {
            case SURFACE_FILL:
                return 0;
            case SURFACE_FIT_HORIZONTAL:
                return 1;
            case SURFACE_FIT_VERTICAL:
                return 2;
            case SURFACE_AUTO:
                return 5;
            default:
                return 5;
        }
    }

    @JavascriptInterface
    public int GETTER_audioPID() {
        // flatMap because the player yields an Optional track; 0 when there is no player or no
        // track.
        return this.getPlayer().flatMap(PlayerFunctions.AUDIO_PID)
                .map(FieldExtractor.RESOURCE_ID)
                .orElse(0);
    }

    @JavascriptInterface
    public String GETTER_audioPrimaryLanguage() {
        return this.getPreferences().getString("pri_audio_lang", "");
    }

    @JavascriptInterface
    public String GETTER_audioSecondaryLanguage() {
        return this.getPreferences().getString("sec_audio_lang", "");
    }

    @JavascriptInterface
    public int GETTER_bufferLoad() {
        // Reports a full buffer, 100, when no player exists.
        return this.getPlayer().map(PlayerFunctions.BUFFER_PERCENT).orElse(100);
    }

    @JavascriptInterface
    public int GETTER_conversionMode3D() {
        return 0;
    }

    @JavascriptInterface
    public int GETTER_dolbyDigitalAudioMode() {
        return 0;
    }

    @JavascriptInterface
    public int GETTER_duration() {
        // The long duration is narrowed with intValue, so values beyond the int range wrap.
        return this.getPlayer().map(PlaybackMapper.DURATION)
                .orElse(0L).intValue();
    }

    @JavascriptInterface
    public long GETTER_durationMs() {
        // The Optional is untyped here, hence the cast; 0 without a player.
        return (Long) this.getPlayer().map(MappingFunction2.PLAYER_DURATION)
                .orElse(0L);
    }

    @JavascriptInterface
    public boolean GETTER_enableSubtitles() {
        return this.getPreferences().getBoolean("subtitles_on", false);
    }

    @JavascriptInterface
    public boolean GETTER_fullscreen() {
        // Defaults to true when there is no player.
        return this.getPlayer().map(PlaybackMapper.FULLSCREEN)
                .orElse(true);
    }

    @JavascriptInterface
    public int GETTER_id() {
        return 0;
    }

    @JavascriptInterface
    public boolean GETTER_loop() {
        return false;
    }

    @JavascriptInterface
    public String GETTER_multicastProxy() {
        return this.getPreferences().getString("mc_proxy_url", "");
    }

    @JavascriptInterface
    public boolean GETTER_mute() {
        // Reads the videoPlayer field directly instead of the Optional player, so it has no
        // fallback value.
        return videoPlayer.isMuted();
    }

    @JavascriptInterface
    public int GETTER_number() {
        return 0;
    }

    @JavascriptInterface
    public int GETTER_position() {
        // Narrowed to int like GETTER_duration; 0 without a player.
        return this.getPlayer().map(PlaybackMapper.POSITION)
                .orElse(0L)
                .intValue();
    }

    @JavascriptInterface
    public long GETTER_positionMs() {
        return (Long) this.getPlayer().map(FirmwareMapper.CURRENT_POSITION_ALT)
                .orElse(0L);
    }

    @JavascriptInterface
    public float GETTER_positionPercent() {
        return this.getPlayer().map(SettingsMapper.POSITION_PERCENT)
                .orElse(0.0F);
    }

    @JavascriptInterface
    public float GETTER_speed() {
        return 1;
    }

    @JavascriptInterface
    @SuppressLint("SwitchIntDef")
    public int GETTER_state() {
        // A missing player maps to state 0, the same as unknown states.
        VideoPlayer playbackController = this.getPlayer().orElse(null);
        if (playbackController == null) {
            return 0;
        } else {
            // Player states map as 2 to 3, 3, 4 and 6 to 2, 8 to 1, and 1 or anything else to 0;
            // for example state 4 returns 2.
            switch (playbackController.getState()) {
                case 1:
                default:
                    return 0;
                case 2:
                    return 3;
                case 3:
                case 4:
                case 6:
                    return 2;
                case 8:
                    return 1;
            }
        }
    }

    @JavascriptInterface
    public int GETTER_subtitlesColor() {
        return getPreferences().getInt("subtitle_color", 0);
    }

    @JavascriptInterface
    public String GETTER_subtitlesEncoding() {
        // Falls back to "utf-8" when no player exists.
        return this.getPlayer().map(FieldExtractor.SUBTITLE_ENCODING)
                .orElse("utf-8");
    }

    @JavascriptInterface
    public String GETTER_subtitlesFont() {
        return "/home/default/arial.ttf";
    }

    @JavascriptInterface
    public int GETTER_subtitlesOffset() {
        return 0;
    }

    @JavascriptInterface
    public int GETTER_subtitlesPID() {
        // Both a missing player and a missing subtitle track give 0.
        return (Integer) this.getPlayer().flatMap(SettingsMapper.SUBTITLE_PID)
                .map(ValueMapper.GET_ID)
                .orElse(0);
    }

    @JavascriptInterface
    public String GETTER_subtitlesPrimaryLanguage() {
        return this.getPreferences().getString("pri_subtitle_lang", "");
    }

    @JavascriptInterface
    public String GETTER_subtitlesSecondaryLanguage() {
        return this.getPreferences().getString("sec_subtitle_lang", "");
    }

    @JavascriptInterface
    public int GETTER_subtitlesSize() {
        return getPreferences().getInt("subtitle_size", 0);
    }

    @JavascriptInterface
    public int GETTER_videoWindowMode() {
        return 0;
    }

    @JavascriptInterface
    public int GETTER_volume() {
        return videoPlayer.getVolume();
    }

    @JavascriptInterface
    public void SETTER_aspectConversion(int aspect) {
        // Values outside 0 to 5 match no case and change nothing; 3 and 4 are treated as auto.
        switch (aspect) {
            case 0:// fill
                this.getPlayer().ifPresent(ActionConsumer.FILL_SURFACE);
                break;
            case 1: // fit to horizontal
                this.getPlayer().ifPresent(PlayerActions.FIT_HORIZONTAL);
                break;
            case 2: // fit to vertical
                this.getPlayer().ifPresent(AspectConsumers.SET_ASPECT_FIT);
                break;
            case 3:
            case 4:
            case 5:// auto
                this.getPlayer().ifPresent(PlayerCommand.SET_ASPECT_AUTO);
                break;
        }
    }

    @JavascriptInterface
    public void SETTER_audioLanguages(String value) {
        // JSON that fails to parse is logged and the call returns.
        String[] languages = this.parseJson(value, String[].class);
        if (languages == null) {
            Log2.LOG.error("Could not parse args: %s", value);
            return;
        }
    }

    @JavascriptInterface
    public void SETTER_audioPID(int PID) {
        // No effect when no player exists; the PID is not kept anywhere, so GETTER_audioPID reads
        // it back from the player.
        this.getPlayer().ifPresent(new IndexedPlayerAction(PID, 9));
    }

    @JavascriptInterface
    public void SETTER_audioPrimaryLanguage(String primary) {
        this.getPreferences().putString("pri_audio_lang", primary);
    }

    @JavascriptInterface
    public void SETTER_audioSecondaryLanguage(String secondary) {
        this.getPreferences().putString("sec_audio_lang", secondary);
    }

    @JavascriptInterface
    public void SETTER_duration(int duration) {
    }

    @JavascriptInterface
    public void SETTER_enableSubtitles(boolean enable) {
        // The preference is written before the player action, so the choice persists even when no
        // player is present.
        this.getPreferences().putBoolean("subtitles_on", enable);
        this.getPlayer().ifPresent(new BooleanPlayerAction(this, enable, 0));
    }

    @JavascriptInterface
    public void SETTER_fullscreen(boolean fullscreen) {
        // Not stored in preferences, so with no player the request is lost and GETTER_fullscreen
        // reports true.
        this.getPlayer().ifPresent(new BooleanPlayerAction(this, fullscreen, 1));
    }

    @JavascriptInterface
    public void SETTER_loop(boolean loop) {
    }

    @JavascriptInterface
    public void SETTER_multicastProxy(String proxyURI) {
        this.getPreferences().putString("mc_proxy_url", proxyURI);
    }

    @JavascriptInterface
    public void SETTER_mute(int mute) {
        // Any nonzero value mutes, e.g. 2 gives true.
        videoPlayer.setMuted(mute != 0);
    }

    @JavascriptInterface
    public void SETTER_position(int position) {
        // Dropped when no player exists.
        this.getPlayer().ifPresent(new IndexedPlayerAction(position, 8));
    }

    @JavascriptInterface
    public void SETTER_subtitleLanguages(String value) {
        // JSON that fails to parse is logged and the call returns.
        String[] languages = this.parseJson(value, String[].class);
        if (languages == null) {
            Log2.LOG.error("Could not parse args: %s", value);
            return;
        }
    }

    @JavascriptInterface
    public void SETTER_subtitlesColor(int color) {
        this.getPreferences().putInt("subtitle_color", color);
    }

    @JavascriptInterface
    public void SETTER_subtitlesEncoding(String encoding) {
        // Not stored; GETTER_subtitlesEncoding reads it back from the player, or "utf-8" without
        // one.
        this.getPlayer().ifPresent(new ActionConsumer3(encoding, 6));
    }

    @JavascriptInterface
    public void SETTER_subtitlesPID(int PID) {
        this.getPlayer().ifPresent(new IndexedPlayerAction(PID, 10));
    }

    @JavascriptInterface
    public void SETTER_subtitlesPrimaryLanguage(String primary) {
        this.getPreferences().putString("pri_subtitle_lang", primary);
    }

    @JavascriptInterface
    public void SETTER_subtitlesSecondaryLanguage(String secondary) {
        this.getPreferences().putString("sec_subtitle_lang", secondary);
    }

    @JavascriptInterface
    public void SETTER_videoWindowMode(int windowMode) {
    }

    @JavascriptInterface
    public void SETTER_volume(int volume) {
        // Goes to the videoPlayer field directly, like GETTER_volume.
        videoPlayer.adjustVolume(volume);
    }

    @Override
    public void release() {
        // Checks isDisposed first so repeated release calls leave the subscription alone.
        if (this.subscription != null && !this.subscription.isDisposed()) {
            this.subscription.dispose();
        }
    }

    @JavascriptInterface
    public void pause() {
        this.getPlayer().ifPresent(MediaActionConsumer.PAUSE);
    }

    @JavascriptInterface
    public void play(String value) {
        // Unparseable JSON is logged and nothing is played.
        PlayConfig params = this.parseJson(value, PlayConfig.class);
        if (params == null) {
            Log2.LOG.error("Could not parse args: %s", value);
            return;
        }

        // The position is multiplied by 1000, e.g. 90 becomes 90000, and a null subtitles file
        // becomes an empty string.
        PlaybackOptions config = new PlaybackOptions(
                params.getVideoPID(),
                params.getAudioPID(),
                params.getSubtitlesPID(),
                params.getPosition() * 1000L,
                Optional.ofNullable(params.getSubtitlesFile())
                        .orElse(""),
                new String[0],
                new String[0],
                false,
                0,
                0);

        String uri = params.getUri();
        Optional<PlaybackRequest> maybeRequest;
        String target = uri.replaceAll("(?<!:)/{2,}", "/");
        if (target.startsWith("/media/UPnP/")) {
            // Path segments come from the raw uri rather than the normalized target.
            String browsePath = TextUtils.join("/", PathUtils.segments("/media/UPnP/", uri));
            PlaybackRequest request = new PlaybackRequest();
            DataSource2 dataSource = PathUtils.getDataSource("/media/UPnP/");
            if (dataSource != null) {
                UPnPMediaFolder<MediaInfo> mediaInfoUPnPMediaFolder = dataSource.findProfile(browsePath);
                // A missing folder or one with no items leaves the request empty, so nothing is
                // played.
                if (mediaInfoUPnPMediaFolder == null || mediaInfoUPnPMediaFolder.items.isEmpty()) {
                    maybeRequest = Optional.empty();
                } else {
                    // Only the first item in the folder is used to fill the request.
                    MediaInfo item = mediaInfoUPnPMediaFolder.items.get(0);
                    request.uri = item.getValue();
                    request.duration = item.getDuration();
                    request.bitrate = item.getBitrate();
                    request.startTime = item.getStartTime();
                    request.mimeType = item.getMimeType();
                    request.position = item.getPosition();
                    request.size = item.getSize();
                    request.sourceUri = item.getUri();
                    request.endTime = item.getEndTime();
                    request.type = 6;
                    request.title = item.getTitle();
                    maybeRequest = Optional.of(request);
                }
            } else {
                Log2.LOG.warn("Mount point /media/UPnP/ not found");
                maybeRequest = Optional.empty();
            }
        } else {
            PlaybackRequest request = new PlaybackRequest();
            // Absolute paths are converted with UriUtils.toFilePath; any other URI, such as one
            // with a scheme, is passed through unchanged.
            if (target.startsWith("/")) {
                request.uri = UriUtils.toFilePath(uri);
            } else {
                request.uri = uri;
            }
            maybeRequest = Optional.of(request);
        }
        // Starts playback with the parsed options only when a request was built.
        maybeRequest.ifPresent(new PlaybackAction(this, config));
    }

    @JavascriptInterface
    public void resume() {
        this.getPlayer().ifPresent(PlayerActions.RESUME);
    }

    @JavascriptInterface
    public void setViewport(String viewportJSON) {
        // Uses an empty JSON object as the clip info.
        this.setViewport(viewportJSON, "{}");
    }

    @JavascriptInterface
    public void stop() {
        this.getPlayer().ifPresent(ActionConsumer.STOP_PLAYER);
    }

    @JavascriptInterface
    public void setViewport(String viewportJSON, String clipInfoJSON) {
        Viewport viewport = this.parseJson(viewportJSON, Viewport.class);
        // Both JSON arguments must parse; either failure is logged and nothing changes.
        if (viewport == null) {
            Log2.LOG.error("Viewport is null");
            return;
        }
        ClipInfo clip = this.parseJson(clipInfoJSON, ClipInfo.class);
        if (clip == null) {
            Log2.LOG.error("clip is null");
            return;
        }
        // Applied only when a player exists.
        this.getPlayer().ifPresent(new PlaybackAction(this, viewport));
    }
}

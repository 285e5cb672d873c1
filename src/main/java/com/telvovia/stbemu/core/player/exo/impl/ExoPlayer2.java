/*
 * Wraps a SimpleExoPlayer as an AbstractPlayer and translates between the player and the rest of
 * the app. The constructor builds the bandwidth meter, the HTTP data source factory, the track
 * selector and the player, then registers this object as player and analytics listener. start()
 * reads the stream URL, and preparePlayer turns it into a DASH, SmoothStreaming, HLS, RTSP or
 * progressive media source, optionally combined with an external subtitle source. Player callbacks
 * become MediaEvent states through updateState. The first onTracksChanged after each start applies
 * the stream settings' track ids or language choices. Many control calls are not run directly but
 * handed to messageQueue as small task objects.
 */
package com.telvovia.stbemu.core.player.exo.impl;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.id3.ApicFrame;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.GeobFrame;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.offline.FilteringManifestParser;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.telvovia.stbemu.core.player.impl.AbstractPlayer;

import java.util.Optional;
import java.util.stream.IntStream;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.net.SocketFactory;

import unnamed.LocaleUtils;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import unnamed.SeekAction;
import unnamed.ValidationPredicate;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.DefaultTsPayloadReaderFactory;
import com.google.android.exoplayer2.text.TextOutput;
import unnamed.TrackFilter;
import unnamed.SourcePreparer;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import unnamed.PipelineFunction;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.Timeline;
import unnamed.TrackGroupConsumer;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import unnamed.PlaybackOptions;
import com.jassa007.eureka.iptv.R;
import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifestParser;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory;
import unnamed.TrackType;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistParserFactory;
import unnamed.PlaybackErrorCodes;
import unnamed.ScreenHost;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.ParsingLoadable;
import unnamed.DelayedTask;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import unnamed.StreamOptions;
import unnamed.MainThreadRunner;
import unnamed.Compatibility;
import com.google.android.exoplayer2.SimpleExoPlayer;
import unnamed.PlayerConfiguration;
import com.google.android.exoplayer2.audio.AudioAttributes;
import unnamed.CommandEntry;
import unnamed.UriImportTask;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.common.base.Ascii;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import unnamed.CookieUpdater;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import unnamed.MediaEvent;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.source.TrackGroupArray;
import unnamed.SwitchFunction;
import unnamed.PlayerAction;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.audio.AudioCapabilities;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import unnamed.RendererTypeFilter;
import com.google.android.exoplayer2.source.hls.playlist.FilteringHlsPlaylistParserFactory;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import unnamed.MessageFormatter;
import com.google.android.exoplayer2.audio.AudioCapabilitiesReceiver;
import unnamed.TrackState;
import com.google.android.exoplayer2.source.LoadEventInfo;
import unnamed.PlayerQuery;
import unnamed.Logger2;
import com.google.common.collect.ImmutableList;
import unnamed.ValueSupplier2;
import unnamed.MappingFunction2;
import com.google.android.exoplayer2.ui.TrackNameProvider;
import unnamed.TrackSelectTask;
import unnamed.FirmwareMapper;
import com.google.android.exoplayer2.device.DeviceInfo;
import unnamed.VolumeTask;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.source.CompositeSequenceableLoaderFactory;

/**
 * Implements the listed listener interfaces itself, so one object receives player, renderer,
 * metadata, media-source, audio-capability, analytics and text callbacks; only a handful of those
 * callbacks act, and the rest have empty bodies.
 */
public final class ExoPlayer2 extends AbstractPlayer implements Player.Listener, VideoRendererEventListener, MetadataOutput,
        MediaSourceEventListener, AudioRendererEventListener, AudioCapabilitiesReceiver.Listener, AnalyticsListener, TextOutput {

    /**
     * One cookie store for the whole process. The constructor installs it as the default
     * CookieHandler, so HTTP connections opened by the platform URL stack share its cookies across
     * every player instance.
     */
    public static final CookieManager cookieManager = new CookieManager();

    /**
     * Created last in the constructor, from the finished player. Posted task objects and the value
     * queries for position, duration and playing state all go through it, each query with its own
     * fallback value.
     */
    public final MainThreadRunner messageQueue;

    /**
     * Registered in the constructor and unregistered in release(); its change callback,
     * onAudioCapabilitiesChanged, has an empty body.
     */
    public final AudioCapabilitiesReceiver hdmiAudioMonitor;

    /**
     * Shared by the player, through setBandwidthMeter, and by the factory built with
     * useBandwidthMeter true, so loads made through that factory feed the estimate that adaptive
     * track selection uses.
     */
    public final DefaultBandwidthMeter bandwidthMeter;

    /**
     * The meter-reporting factory; chunk, HLS, progressive and subtitle loads all use it, while
     * DASH and SmoothStreaming manifests use a separate factory without the meter.
     */
    public final DataSource.Factory dataSourceFactory;

    public final DefaultTrackSelector trackSelector;

    /**
     * Held softly, so the view can be collected under memory pressure; any reader must handle
     * get() returning null.
     */
    public final SoftReference<SubtitleView> subtitleViewRef;

    public final TrackNameProvider trackNameProvider;

    /**
     * Set by start() from the metadata URL, or parsed from an empty string when the metadata has
     * none.
     */
    public Uri videoUri;

    /**
     * Scratch object that onTimelineChanged refills through getWindow, so reading the timeline
     * does not allocate on each callback.
     */
    public final Timeline.Window window;

    /**
     * Scratch object that onTimelineChanged refills through getPeriod, for the same reason as
     * window.
     */
    public final Timeline.Period period;

    public final SimpleExoPlayer exoPlayer;

    /**
     * Cleared by start() and set at the end of onTracksChanged once the stream settings have been
     * applied, so those settings are applied once per start and later user selections are not
     * overwritten.
     */
    public boolean tracksInitialized = false;

    /**
     * Starts as an empty array of length 0. selectTrack and selectLanguageTrack bound their loops
     * by its length, so both do nothing until the first onTracksChanged stores real selections.
     */
    public TrackSelectionArray trackSelections = new TrackSelectionArray();

    static {
        // ACCEPT_ORIGINAL_SERVER keeps a cookie only when its domain matches the server that sent
        // it. The policy is set once, in static initialisation, before any instance installs the
        // manager.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    public ExoPlayer2(View v, ScreenHost host, PlayerConfiguration conf) {
        super(v, host, conf);

        DefaultBandwidthMeter.Builder bandwidthMeterBuilder = new DefaultBandwidthMeter.Builder(host.getContext());
        bandwidthMeter = bandwidthMeterBuilder.build();

        trackNameProvider = new DefaultTrackNameProvider(v.getResources());
        window = new Timeline.Window();
        period = new Timeline.Period();

        // Must run after bandwidthMeter is assigned. createDataSourceFactory(true) reads that
        // final field, and read any earlier it would still be null, so the factory would report to
        // no meter.
        dataSourceFactory = createDataSourceFactory(true);

        // The identity check skips reinstalling when an earlier instance already did. The default
        // handler is global to the process and outlives any single player.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        // Uses the activity as context. This object is the listener; its
        // onAudioCapabilitiesChanged is empty, so the monitor updates nothing here.
        hdmiAudioMonitor = new AudioCapabilitiesReceiver(getActivity(), this);
        // register for audio capability changes (HDMI plug events and settings); the sticky HDMI
        // intent gives the initial capabilities right away
        hdmiAudioMonitor.register();

        // Precondition: the activity layout must contain subtitle_view. Otherwise findViewById
        // returns null and the style call on the next line throws NullPointerException during
        // construction.
        SubtitleView subtitleView = getActivity().findViewById(R.id.subtitle_view);
        subtitleView.setUserDefaultStyle();
        subtitleView.setUserDefaultTextSize();
        subtitleViewRef = new SoftReference<>(subtitleView);

        Context ctx = getContext();

        AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        // The adaptive factory lets the selector switch between variants of a group at run time,
        // using the estimates from bandwidthMeter that is attached to the player below.
        trackSelector = new DefaultTrackSelector(ctx, adaptiveTrackSelectionFactory);

        DefaultTrackSelector.Parameters parameters = new DefaultTrackSelector.ParametersBuilder(ctx).build();
        trackSelector.setParameters(parameters);

        DefaultTrackSelector.ParametersBuilder builder =
                trackSelector.getParameters().buildUpon();
        trackSelector.setParameters(builder.build());

        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(ctx);
        // PREFER ranks extension renderers ahead of the platform MediaCodec renderers for the same
        // track type, so an extension decoder is tried first when one is available.
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);

        SimpleExoPlayer.Builder playerBuilder = new SimpleExoPlayer.Builder(ctx, renderersFactory);
        // The builder cannot be reused once built.
        playerBuilder.setTrackSelector(trackSelector);

        // Default buffering thresholds; no custom durations are set.
        DefaultLoadControl loadControl = new DefaultLoadControl();
        playerBuilder.setLoadControl(loadControl);

        playerBuilder.setBandwidthMeter(bandwidthMeter);

        exoPlayer = playerBuilder.build();
        // Added right after build and before any prepare, so no state change of the first stream
        // is missed.
        exoPlayer.addListener(this);

        exoPlayer.addAnalyticsListener(this);

        // Built from the finished player, so no queued task can run before the player exists.
        messageQueue = new MainThreadRunner(exoPlayer);
    }

    @Override
    public void attachSurface(Surface surface) {
        // Handed to messageQueue rather than applied to the player from the calling thread.
        messageQueue.runOnMainThread(new UriImportTask(this, surface));
    }

    @Override
    public int getDisabledTrackId() {
        // Callers get -1 as the id meaning 'no track'; the stream settings use the same
        // convention, since onTracksChanged treats ids below 0 as 'no explicit track'.
        return -1;
    }

    @Override
    public List<String> getLibraryNames() {
        return Collections.singletonList("ffmpegJNI");
    }

    @Override
    public String getSubtitlesEncoding() {
        return "utf-8";
    }

    /**
     * Looks the view up under this.view rather than the activity. A missing view is skipped, and
     * setCues(null) empties whatever cues are on screen.
     */
    public void clearSubtitles() {
        Logger2.tag("[player:exo]").debug("clearSubtitles()");

        SubtitleView view = this.view.findViewById(R.id.subtitle_view);
        if (view != null)
            view.setCues(null);
    }

    @Override
    public void detachSurface() {
        // Posted like the other control calls; the int argument picks which action PlayerAction
        // runs.
        messageQueue.runOnMainThread(new PlayerAction(this, 4));
    }

    @Override
    public void enableSubtitles(final boolean enable) {
        // Only disabling posts an action. enableSubtitles(true) does nothing here, so subtitles
        // come back only through a track selection.
        if (!enable) {
            messageQueue.runOnMainThread(new PlayerAction(this, 1));
        }
    }

    @Override
    public int getBufferPercentage() {
        // Read straight from the player, without going through messageQueue.
        return exoPlayer.getBufferedPercentage();
    }

    @Override
    public long getCurrentPosition() {
        // 0L is the fallback value passed along with the query.
        return messageQueue.getValue("getCurrentPosition", new ValueSupplier2(exoPlayer), 0L);
    }

    @Override
    public long getDuration() {
        // Queried through messageQueue with a fallback of 0L.
        return messageQueue.getValue("getDuration", new PlayerQuery(this, 1), 0L);
    }

    @Override
    public int getSpeed() {
        return 1;
    }

    @Override
    public float getVolume() {
        return exoPlayer.getVolume();
    }

    @Override
    public boolean isMuted() {
        // Any volume below one half counts as muted; for example 0.4f reports true and 0.5f
        // reports false.
        return exoPlayer.getVolume() < 0.5f;
    }

    @Override
    public boolean isPlaying() {
        // Boolean.FALSE is the fallback passed along with the query.
        return messageQueue.getValue("isPlaying", new PlayerQuery(this, 0), Boolean.FALSE);
    }

    @Override
    public void loadExternalSubtitles(String uri) {
        // The base class handles the URI first; the posted action then works on the player.
        super.loadExternalSubtitles(uri);
        messageQueue.runOnMainThread(new PlayerAction(this, 0));

    }

    @Override
    public void onCues(List<Cue> cues) {
        // Cues are not drawn here but posted, together with this player, to messageQueue.
        messageQueue.runOnMainThread(new UriImportTask(this, cues));
    }

    @Override
    public void onLoadError(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        // Every load error reports HTTP_ERROR, whether or not wasCanceled is set. This callback
        // does not stop or retry playback itself.
        updateState(MediaEvent.EVENT_HTTP_ERROR);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        logMetadata(metadata, "");
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // Maps player states to app events: BUFFERING to EVENT_BUFFERING, ENDED to EVENT_STOPPED,
        // IDLE to EVENT_NONE.
        switch (state) {
            case Player.STATE_BUFFERING:
                updateState(MediaEvent.EVENT_BUFFERING);
                break;
            case Player.STATE_ENDED:
                updateState(MediaEvent.EVENT_STOPPED);
                break;
            case Player.STATE_IDLE:
                updateState(MediaEvent.EVENT_NONE);
                break;
            // READY alone does not mean playing. It becomes PLAY_START only while the player is
            // actually playing, and EVENT_PAUSED otherwise, for example when ready with
            // playWhenReady off.
            case Player.STATE_READY: {
                if (exoPlayer.isPlaying()) {
                    updateState(MediaEvent.EVENT_PLAY_START);
                } else {
                    updateState(MediaEvent.EVENT_PAUSED);
                }
            }
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // The names below mirror ExoPlayer's PlaybackException code groups and are used only in
        // the log line. The group is read from the leading digit: 1xxx misc, 2xxx IO, 3xxx
        // parsing, 4xxx decoding, 5xxx audio track, 6xxx DRM.
        int errorCode = PlaybackErrorCodes.of(error);
        String errorCodeName;
        switch (errorCode) {
            case 1000:
                errorCodeName = "ERROR_CODE_UNSPECIFIED";
                break;
            case 1001:
                errorCodeName = "ERROR_CODE_REMOTE_ERROR";
                break;
            case 1002:
                errorCodeName = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                break;
            case 1003:
                errorCodeName = "ERROR_CODE_TIMEOUT";
                break;
            case 1004:
                errorCodeName = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                break;
            case 2000:
                errorCodeName = "ERROR_CODE_IO_UNSPECIFIED";
                break;
            case 2001:
                errorCodeName = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                break;
            case 2002:
                errorCodeName = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                break;
            case 2003:
                errorCodeName = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                break;
            case 2004:
                errorCodeName = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                break;
            case 2005:
                errorCodeName = "ERROR_CODE_IO_FILE_NOT_FOUND";
                break;
            case 2006:
                errorCodeName = "ERROR_CODE_IO_NO_PERMISSION";
                break;
            case 2007:
                errorCodeName = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                break;
            case 2008:
                errorCodeName = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                break;
            case 3001:
                errorCodeName = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                break;
            case 3002:
                errorCodeName = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                break;
            case 3003:
                errorCodeName = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                break;
            case 3004:
                errorCodeName = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                break;
            case 4001:
                errorCodeName = "ERROR_CODE_DECODER_INIT_FAILED";
                break;
            case 4002:
                errorCodeName = "ERROR_CODE_DECODER_QUERY_FAILED";
                break;
            case 4003:
                errorCodeName = "ERROR_CODE_DECODING_FAILED";
                break;
            case 4004:
                errorCodeName = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                break;
            case 4005:
                errorCodeName = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                break;
            case 5001:
                errorCodeName = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                break;
            case 5002:
                errorCodeName = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                break;
            case 6000:
                errorCodeName = "ERROR_CODE_DRM_UNSPECIFIED";
                break;
            case 6001:
                errorCodeName = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                break;
            case 6002:
                errorCodeName = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                break;
            case 6003:
                errorCodeName = "ERROR_CODE_DRM_CONTENT_ERROR";
                break;
            case 6004:
                errorCodeName = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                break;
            case 6005:
                errorCodeName = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                break;
            case 6006:
                errorCodeName = "ERROR_CODE_DRM_SYSTEM_ERROR";
                break;
            case 6007:
                errorCodeName = "ERROR_CODE_DRM_DEVICE_REVOKED";
                break;
            case 6008:
                errorCodeName = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                break;
            default:
                // An unlisted code at or above 1000000 is logged as custom; any other unlisted
                // value, for example 7000, is logged as invalid.
                errorCodeName = errorCode >= 1000000 ? "custom error code" : "invalid error code";
                break;
        }

        Logger2.LOG.error("Stream error: %s, error code name: %s, code: %s", error.getMessage(),
                errorCodeName, errorCode);

        // This second switch picks the reaction: a live-window recovery, an HTTP error, or a
        // generic error.
        switch (errorCode) {
            // Handles
            // ERROR_CODE_BEHIND_LIVE_WINDOW  = 1002
            case 1002:
                // When playback has fallen behind the live window, seeking to the default position
                // (the live edge for a live stream) and preparing again resumes it, and no error
                // state is reported.
                exoPlayer.seekToDefaultPosition();
                exoPlayer.prepare();
                break;

            // Handles
            // ERROR_CODE_IO_* = 2000..2008
            case 2000:
            case 2001:
            case 2002:
            case 2003:
            case 2004:
            case 2005:
            case 2006:
            case 2007:
            case 2008:

                // The whole IO range from 2000 to 2008, network and file alike, is reported as
                // HTTP_ERROR.
                updateState(MediaEvent.EVENT_HTTP_ERROR);
                break;

            default:
                // Every other code, including parsing, decoder, audio and DRM failures, is
                // reported as a generic error.
                updateState(MediaEvent.EVENT_ERROR);
                break;
        }
    }

    @Override
    public void onRenderedFirstFrame(Object output, long renderTimeMs) {
        // A first rendered frame also reports PLAY_START, in addition to the READY-and-playing
        // case above.
        updateState(MediaEvent.EVENT_PLAY_START);
    }


    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        final int periodCount = timeline.getPeriodCount();
        final int windowCount = timeline.getWindowCount();

        // Reads at most the first three periods and windows into the shared scratch objects; for a
        // timeline of 5 windows only indices 0, 1 and 2 are read.
        for (int i = 0; i < Math.min(periodCount, 3); i++) {
            timeline.getPeriod(i, period);
        }

        for (int i = 0; i < Math.min(windowCount, 3); i++) {
            timeline.getWindow(i, window);
        }
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray
            trackSelections) {
        // Stored first, because selectTrack and selectLanguageTrack take their loop bounds from
        // this array.
        this.trackSelections = trackSelections;

        final MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        // With no mapping yet, the method returns before resetTracks, so track lists and the
        // initial settings wait for a later call.
        if (mappedTrackInfo == null) {
            return;
        }

        for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.getRendererCount(); rendererIndex++) {
            final TrackGroupArray rendererTrackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
            final TrackSelectionArray selected = this.trackSelections;
            final TrackSelection trackSelection = selected.get(rendererIndex);

            // The walk stops at the first renderer without a selection; renderers after it are not
            // visited in this pass.
            if (trackSelection == null) {
                break;
            }

            exoPlayer.getRendererType(rendererIndex);

            if (rendererTrackGroups.length > 0) {
                for (int groupIndex = 0; groupIndex < rendererTrackGroups.length; groupIndex++) {
                    final TrackGroup trackGroup = rendererTrackGroups.get(groupIndex);

                    for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                        isTrackSelected(trackSelection, trackGroup, trackIndex);

                        // For each track, logs the metadata of the first selected format that
                        // carries any, with a six-space indent.
                        for (int eventIndex = 0; eventIndex < trackSelection.length(); eventIndex++) {
                            final Metadata metadata = trackSelection.getFormat(eventIndex).metadata;
                            if (metadata != null) {
                                logMetadata(metadata, "      ");
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Clears the base-class track lists before they are rebuilt from the current mapping
        // below.
        super.resetTracks();

        MappingTrackSelector.MappedTrackInfo mappedTrackInfo2 = trackSelector.getCurrentMappedTrackInfo();

        if (mappedTrackInfo2 != null) {
            // For each renderer index, PipelineFunction, given the mapping, yields a stream of
            // items, and each item goes to pidRegistry.sendBroadcast.
            IntStream.range(0, this.trackSelections.length).boxed().flatMap(new PipelineFunction(
                    this, mappedTrackInfo2)).forEach(pidRegistry::sendBroadcast);

            // Only audio and subtitles are passed to ensureTrack; video is not.
            ensureTrack(TrackType.AUDIO);
            ensureTrack(TrackType.SUBTITLES);
        }

        // Stream settings are applied only on the first track change after start().
        if (tracksInitialized)
            return;

        PlaybackOptions settings = streamSettings;

        // With no settings, the flag stays false, so the next track change tries again.
        if (settings == null)
            return;

        // A video id of 0 or more selects that track directly; a negative id keeps the selector's
        // choice.
        if (settings.videoTrackId >= 0)
            selectTrack(TrackType.VIDEO, settings.videoTrackId);

        PlaybackOptions audioSettings = streamSettings;
        int audioTrackId = audioSettings.audioTrackId;

        // An explicit audio id wins. Otherwise language entry 0 is the preferred language and
        // entry 1 the fallback.
        if (audioTrackId >= 0) {
            if (audioTrackId >= 0) {
                selectTrack(TrackType.AUDIO, audioTrackId);
            }
        } else {
            String language = audioSettings.languageAt(audioSettings.audioLanguages, 0);

            PlaybackOptions fallbackSettings = streamSettings;
            String fallback = fallbackSettings.languageAt(fallbackSettings.audioLanguages, 1);

            selectAudioLanguage(language, fallback);
        }

        PlaybackOptions subtitleSettings = streamSettings;
        // Subtitle preferences apply only when subtitles are enabled in the settings, following
        // the same id-first, then language rule as audio.
        if (subtitleSettings.subtitlesEnabled) {
            int subtitleTrackId = subtitleSettings.subtitleTrackId;
            if (subtitleTrackId >= 0) {
                if (subtitleTrackId >= 0) {
                    selectTrack(TrackType.SUBTITLES, subtitleTrackId);
                }
            } else {
                String language = subtitleSettings.languageAt(subtitleSettings.subtitleLanguages, 0);
                PlaybackOptions fallbackSettings = streamSettings;
                String fallback = fallbackSettings.languageAt(fallbackSettings.subtitleLanguages, 1);
                selectSubtitlesLanguage(language, fallback);
            }
        }

        // Set only after the settings have been applied; the early returns above leave it false.
        tracksInitialized = true;
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        // Each size report makes the base class resize the surface.
        changeSurfaceSize();
    }


    @Override
    public void pause() {
        // Posted as a nested task: UriImportTask is given messageQueue and the CookieUpdater built
        // on this player.
        CookieUpdater pauseAction = new CookieUpdater(this);
        messageQueue.runOnMainThread(new UriImportTask(messageQueue, pauseAction));
    }

    @Override
    public void release() {
        // Teardown order: release the surface, drop pending handler callbacks so none run against
        // a released player, unregister the audio monitor, release ExoPlayer, then clear the
        // surface.
        releaseSurface();
        handler.removeCallbacksAndMessages(null);

        try {
            AudioCapabilitiesReceiver monitor = this.hdmiAudioMonitor;
            // Unregistering does nothing when the monitor is not registered.
            if (monitor != null) {
                monitor.unregister();
            }
        } catch (IllegalArgumentException e) {
            Logger2.error(e);
        }

        exoPlayer.release();
        clearSurface();
    }


    @Override
    public void resume() {
        // Posted to messageQueue like pause.
        messageQueue.runOnMainThread(new PlayerAction(this, 2));
    }


    @Override
    public void seekTo(long msec) {
        // The seek is wrapped into a task for messageQueue instead of calling seekTo on the
        // player.
        SeekAction seekAction = new SeekAction(msec, 0);
        messageQueue.runOnMainThread(new UriImportTask(messageQueue, seekAction));
    }

    @Override
    public void selectAudioLanguage(String language, String fallback) {
        // Audio and subtitle language selection share selectLanguageTrack and differ only in the
        // track type they pass.
        selectLanguageTrack(C.TRACK_TYPE_AUDIO, language, fallback);
    }

    @Override
    public void selectSubtitlesLanguage(String language, String fallback) {
        selectLanguageTrack(C.TRACK_TYPE_TEXT, language, fallback);
    }

    @Override
    public Optional<CommandEntry> selectTrackForType(final TrackType type, final int id,
                                                     final TrackFilter reason) {
        // The reason is stored under the pidRegistry lock before the selection task is posted, so
        // the broadcast that follows the track change can carry it. The last task argument is 0, 1
        // or 2 per type.
        switch (type) {
            case VIDEO:
                synchronized (pidRegistry) {
                    pidRegistry.video.setReason(reason);
                }
                messageQueue.runOnMainThread(new TrackSelectTask(this, type, id, 0));
                break;
            case AUDIO:
                synchronized (pidRegistry) {
                    pidRegistry.audio.setReason(reason);
                }
                messageQueue.runOnMainThread(new TrackSelectTask(this, type, id, 1));
                break;
            case SUBTITLES:
                synchronized (pidRegistry) {
                    pidRegistry.subtitles.setReason(reason);
                }
                messageQueue.runOnMainThread(new TrackSelectTask(this, type, id, 2));
                break;
            default:
                break;
        }

        // Always empty; the selection itself happens later, when the posted task runs.
        return Optional.empty();
    }

    @Override
    public void setMuted(boolean muted) {
        Logger2.tag("[player:exo]").info("setMuted(%s)", muted);
        // Posted to messageQueue as a DelayedTask holding the flag.
        messageQueue.runOnMainThread(new DelayedTask(this, muted));
    }

    @Override
    public void setSpeed(int speed) {
        //unsupported
    }

    @Override
    public void setSubtitlesEncoding(String encoding) {
        // not supported
    }

    @Override
    public void setVolume(float volume) {
        // Posted to messageQueue; getVolume, by contrast, reads the player directly.
        messageQueue.runOnMainThread(new VolumeTask(this, volume));
    }

    @Override
    public void start() {
        // PREPARING is reported before any loading starts.
        updateState(MediaEvent.EVENT_PREPARING);

        // Cleared so that the next onTracksChanged applies this stream's settings again.
        tracksInitialized = false;

        videoUri = Uri.parse(metadata().getUrl().orElse(""));

        startPlayback();

        Uri uri = videoUri;
        // local files need the storage permission first
        boolean permissionRequested;
        // On API 23 and above, a local file URI without the storage permission triggers a
        // permission request, and in that case this call does not prepare the player.
        if (Util.SDK_INT >= 23 && Util.isLocalFileUri(uri)
                && getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            getActivity().requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            permissionRequested = true;
        } else {
            permissionRequested = false;
        }

        if (!permissionRequested) {
            Logger2.tag("[player:exo]").debug("preparePlayer(%s)", Boolean.TRUE);
            Optional surface = getSurface();
            // If a surface exists, a CookieUpdater built on the player is applied to it before
            // preparing.
            surface.ifPresent(new CookieUpdater(exoPlayer));
            // ignorePrevious and shouldPlay are both true here.
            preparePlayer(exoPlayer, true, true);
        }
    }

    @Override
    public void stop() {
        // The base class stop runs first, then the player action is posted.
        super.stop();
        messageQueue.runOnMainThread(new PlayerAction(this, 3));
    }

    @Override
    public boolean supportsMute() {
        return true;
    }

    @Override
    public boolean supportsNativeVolume() {
        return true;
    }

    public void updateVideoSettings() {}


    /**
     * Builds the upstream data source factory. With useBandwidthMeter true, the meter is attached as
     * transfer listener on both the HTTP and the wrapping factory, so these loads feed the bitrate
     * estimate.
     */
    public final DataSource.Factory createDataSourceFactory(boolean useBandwidthMeter) {
        Context ctx = getContext();
        DefaultHttpDataSource.Factory httpDataSourceFactory =
                new DefaultHttpDataSource.Factory();
        httpDataSourceFactory.setUserAgent(userAgent);
        httpDataSourceFactory.setTransferListener(useBandwidthMeter ? bandwidthMeter : null);
        // Connect and read each time out after 8000 ms.
        httpDataSourceFactory.setConnectTimeoutMs(8000);
        httpDataSourceFactory.setReadTimeoutMs(8000);
        // Lets redirects switch between http and https, which the default HTTP factory refuses.
        httpDataSourceFactory.setAllowCrossProtocolRedirects(true);
        // The wrapping factory also serves non-HTTP URIs such as files and assets, delegating
        // http(s) to the factory above.
        return new DefaultDataSourceFactory(ctx, useBandwidthMeter ? bandwidthMeter : null, httpDataSourceFactory);
    }

    /**
     * Chooses the source type from the override extension when one is given, otherwise from the
     * URI scheme and path, and throws IllegalStateException for a type it does not handle.
     */
    public final MediaSource createMediaSource(Uri uri, String overrideExt) {
        // 0: DASH, 1: SmoothStreaming, 2: HLS, 3: RTSP, 4: progressive
        int type;
        if (TextUtils.isEmpty(overrideExt)) {
            String scheme = uri.getScheme();
            // The scheme match ignores case, so RTSP and rtsp are both accepted.
            if (scheme != null && Ascii.equalsIgnoreCase("rtsp", scheme)) {
                type = C.TYPE_RTSP;
            } else {
                String path = uri.getPath();

                // A URI without a path cannot be inferred and is treated as a progressive file.
                if (path == null) {
                    type = C.TYPE_OTHER;
                } else {
                    // Inferred from the path's extension; for example '/live/index.m3u8' gives HLS
                    // and '/movie.mp4' gives the progressive type.
                    type = Util.inferContentType(path);
                }
            }
        } else {
            // The override is turned into a fake extension; for example 'mpd' becomes '.mpd' and
            // selects DASH, whatever the URI path says.
            type = Util.inferContentType(".".concat(overrideExt));
        }

        // An explicit MIME type is set only for DASH and HLS; the other types get null.
        MediaItem mediaItem = new MediaItem.Builder().setUri(uri)
                .setMimeType(type == C.TYPE_DASH ? MimeTypes.APPLICATION_MPD : type == C.TYPE_HLS ? MimeTypes.APPLICATION_M3U8 : null).build();

        switch (type) {
            case C.TYPE_SS: {
                DataSource.Factory sourceFactory = dataSourceFactory;
                DefaultSsChunkSource.Factory chunkSourceFactory = new DefaultSsChunkSource.Factory(sourceFactory);
                // Manifests are fetched through a factory built without the meter, so only chunk
                // loads through dataSourceFactory report to the bandwidth meter.
                DataSource.Factory manifestSourceFactory = createDataSourceFactory(false);
                SsMediaSource.Factory factory = new SsMediaSource.Factory(chunkSourceFactory, manifestSourceFactory);
                SsManifestParser manifestParser = new SsManifestParser();
                List noKeys = Collections.emptyList();
                // An empty stream-key list leaves the parsed manifest unfiltered, so all streams
                // stay available.
                factory.setManifestParser(new FilteringManifestParser<>(manifestParser, noKeys));
                return factory.createMediaSource(mediaItem);
            }
            case C.TYPE_DASH: {
                DataSource.Factory sourceFactory = dataSourceFactory;
                DefaultDashChunkSource.Factory chunkSourceFactory = new DefaultDashChunkSource.Factory(sourceFactory);
                // Same split as SmoothStreaming: the manifest is fetched without the meter and the
                // chunks with it.
                DataSource.Factory manifestSourceFactory = createDataSourceFactory(false);
                DashMediaSource.Factory factory = new DashMediaSource.Factory(chunkSourceFactory, manifestSourceFactory);
                DashManifestParser manifestParser = new DashManifestParser();
                List noKeys = Collections.emptyList();
                factory.setManifestParser(new FilteringManifestParser<>(manifestParser, noKeys));
                return factory.createMediaSource(mediaItem);
            }
            case C.TYPE_HLS: {
                // FLAG_ALLOW_NON_IDR_KEYFRAMES lets the TS reader treat non-IDR frames as sync
                // points; true lets CEA-608 captions be exposed even when the playlist does not
                // declare them.
                DefaultHlsExtractorFactory extractorFactory = new DefaultHlsExtractorFactory(
                        DefaultTsPayloadReaderFactory.FLAG_ALLOW_NON_IDR_KEYFRAMES, true);
                DataSource.Factory sourceFactory = dataSourceFactory;
                HlsMediaSource.Factory factory = new HlsMediaSource.Factory(sourceFactory);
                factory.setExtractorFactory(extractorFactory);
                factory.setPlaylistParserFactory(new DefaultHlsPlaylistParserFactory());
                return factory.createMediaSource(mediaItem);
            }
            case C.TYPE_OTHER: {
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                // Each flag is set through the factory's synchronized setters.
                extractorsFactory.setConstantBitrateSeekingEnabled(true);
                extractorsFactory.setMp3ExtractorFlags(8);
                extractorsFactory.setMp3ExtractorFlags(Mp3Extractor.FLAG_ENABLE_CONSTANT_BITRATE_SEEKING);
                extractorsFactory.setAdtsExtractorFlags(AdtsExtractor.FLAG_ENABLE_CONSTANT_BITRATE_SEEKING);
                // Ignores the splice information stream in MPEG-TS, so such ad markers are not
                // parsed.
                extractorsFactory.setTsExtractorFlags(DefaultTsPayloadReaderFactory.FLAG_IGNORE_SPLICE_INFO_STREAM);

                DataSource.Factory sourceFactory = this.dataSourceFactory;
                // Uses the meter-reporting factory, default DRM and error policies, and the
                // library's default loading check interval.
                return new ProgressiveMediaSource.Factory(sourceFactory, extractorsFactory)
                        .setDrmSessionManagerProvider(new DefaultDrmSessionManagerProvider())
                        .setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy())
                        .setContinueLoadingCheckIntervalBytes(ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES)
                        .createMediaSource(mediaItem);
            }
            case C.TYPE_RTSP: {
                RtspMediaSource.Factory factory = new RtspMediaSource.Factory();
                // RTSP builds its own transport, so it uses the same user agent but does not
                // report to the bandwidth meter.
                factory.setUserAgent(userAgent);
                return factory.createMediaSource(mediaItem);
            }
            default:
                // preparePlayer catches this exception and reports EVENT_ERROR.
                String message = MessageFormatter.concat("Unsupported type: ", type);
                throw new IllegalStateException(message);
        }
    }

    public final boolean isTrackSelected(TrackSelection trackSelection, TrackGroup group, int index) {
        // The group is compared by identity, so an equal but distinct TrackGroup counts as not
        // selected; indexOf returns -1 when the track is not part of the selection.
        return trackSelection != null && trackSelection.getTrackGroup() == group && trackSelection.indexOf(index) != -1;
    }

    public final void logMetadata(Metadata metadata, String prefix) {
        // A null metadata is ignored.
        if (metadata == null) {
            return;
        }

        for (int i = 0; i < metadata.length(); i++) {
            final Metadata.Entry entry = metadata.get(i);
            // The specific frame types are tested before Id3Frame, since each of them is also an
            // Id3Frame and would otherwise fall into that branch. EventMessage is tested on its
            // own.
            if (entry instanceof TextInformationFrame) {
                String id = ((TextInformationFrame) entry).id;
            } else if (entry instanceof UrlLinkFrame) {
                String id = ((UrlLinkFrame) entry).id;
            } else if (entry instanceof PrivFrame) {
                String id = ((PrivFrame) entry).id;
            } else if (entry instanceof GeobFrame) {
                String id = ((GeobFrame) entry).id;
            } else if (entry instanceof ApicFrame) {
                String id = ((ApicFrame) entry).id;
            } else if (entry instanceof CommentFrame) {
                String id = ((CommentFrame) entry).id;
            } else if (entry instanceof Id3Frame) {
                String id = ((Id3Frame) entry).id;
            } else if (entry instanceof EventMessage) {
                String schemeIdUri = ((EventMessage) entry).schemeIdUri;
            }
        }
    }

    public final Optional<MediaSource> buildSubtitleSource(final StreamOptions options) {
        // Precondition: options must be a PlaybackOptions with a non-null subtitleFile, because
        // the cast and isEmpty are used without checks.
        final String url = ((PlaybackOptions) options).subtitleFile;

        // An empty subtitle URL gives no subtitle source, and the main source plays alone.
        if (url.isEmpty()) {
            return Optional.empty();
        }

        Uri subUri = Uri.parse(url);

        List<String> pathSegments = subUri.getPathSegments();
        // Takes the last path segment and maps it to a file extension, then to a subtitle MIME
        // type; if any step yields nothing, SubRip is assumed.
        String mimeType = (String) pathSegments.stream()
                .skip(pathSegments.size() - 1L)
                .findFirst()
                .map(MappingFunction2.FILE_EXTENSION)
                .filter(ValidationPredicate.nonEmptyUrl)
                .map(FirmwareMapper.SUBTITLE_MIME_TYPE)
                .orElse("application/x-subrip");

        final Format.Builder formatBuilder = new Format.Builder();
        formatBuilder.setSampleMimeType(mimeType);
        final Format textTrackFormat = formatBuilder.build();

        String sampleMimeType = textTrackFormat.sampleMimeType;
        Objects.requireNonNull(sampleMimeType);
        // Language and selection flags come from a Format built with only a MIME type, so both
        // keep the Format.Builder defaults.
        MediaItem.Subtitle subtitle = new MediaItem.Subtitle(subUri, sampleMimeType, textTrackFormat.language,
                textTrackFormat.selectionFlags);

        DataSource.Factory sourceFactory = dataSourceFactory;
        Objects.requireNonNull(sourceFactory);
        DefaultLoadErrorHandlingPolicy retryPolicy = new DefaultLoadErrorHandlingPolicy();
        // C.TIME_UNSET, Long.MIN_VALUE + 1, is the ExoPlayer marker for an unset time, so
        // the subtitle duration is left unknown.
        SingleSampleMediaSource mediaSource = new SingleSampleMediaSource.Factory(sourceFactory)
                .setLoadErrorHandlingPolicy(retryPolicy).setTreatLoadErrorsAsEndOfStream(true)
                .createMediaSource(subtitle, C.TIME_UNSET);
        return Optional.of(mediaSource);
    }

    public final void preparePlayer(SimpleExoPlayer player, boolean ignorePrevious,
                                    boolean shouldPlay) {
        PlaybackOptions settings = getStreamSettings();

        Optional<MediaSource> source = Optional.empty();

        try {
            // An empty override means the type is inferred from the URL itself.
            MediaSource mainSource =
                    createMediaSource(Uri.parse(getVideoUrl()), "");
            // With a subtitle source, SwitchFunction built on the main source maps it to the
            // source to play; without one, the main source is used unchanged.
            source = Optional.of((MediaSource) buildSubtitleSource(settings)
                    .map(new SwitchFunction(mainSource))
                    .orElse(mainSource));
        } catch (IllegalStateException e) {
            Logger2.error(e);
        }

        if (source.isPresent()) {
            // SourcePreparer receives the player and both flags and prepares the chosen source.
            source.ifPresent(new SourcePreparer(player, shouldPlay, ignorePrevious));
        } else {
            Logger2.LOG.error("media source not found", new Object[0]);
            updateState(MediaEvent.EVENT_ERROR);
        }
    }

    /**
     * Turns ISO-639-2 codes into locales and overrides the selection of every renderer of the
     * given type with the last supported track matching the preferred language, else the last one
     * matching the fallback.
     */
    public final void selectLanguageTrack(int type, String language, String fallback) {
        HashMap<String, Locale> iso3Map = (HashMap<String, Locale>) LocaleUtils.localeByIso3;

        // A code with no entry in the map falls back to the device default locale, and so does the
        // fallback code.
        Locale lang = Optional
                .ofNullable(iso3Map.get(language))
                .orElse(Locale.getDefault());

        Locale fallbackLang = Optional.ofNullable(iso3Map.get(fallback))
                .orElse(Locale.getDefault());

        final MappingTrackSelector.MappedTrackInfo mappedTrackInfo = this.trackSelector.getCurrentMappedTrackInfo();
        // Without a mapping there is nothing to override, so the call is dropped, not deferred.
        if (mappedTrackInfo == null) {
            return;
        }
        // Bounded by the stored selections, so this method does nothing before the first
        // onTracksChanged.
        int rendererCount = trackSelections.length;
        for (int rendererIndex = 0; rendererIndex < rendererCount; rendererIndex++) {
            if (exoPlayer.getRendererType(rendererIndex) == type) {
                final TrackGroupArray rendererTrackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
                int trackIndex = -1;
                int defTrackIndex = -1;
                int groupIndex = -1;
                int defGroup = -1;

                for (int gi = 0; gi < rendererTrackGroups.length; gi++) {
                    final TrackGroup trackGroup = rendererTrackGroups.get(gi);
                    for (int ti = 0; ti < trackGroup.length; ti++) {
                        Format format = trackGroup.getFormat(ti);

                        // Tracks without a language tag can never match and are skipped.
                        if (format.language == null || format.language.isEmpty()) {
                            continue;
                        }

                        int support =
                                mappedTrackInfo.getTrackSupport(rendererIndex, gi, ti);

                        // The nested choice yields Compatibility.SUPPORTED when the support is
                        // FORMAT_HANDLED; tracks that exceed capabilities or are unsupported are
                        // not considered.
                        boolean isTrackSupported = (support != C.FORMAT_EXCEEDS_CAPABILITIES
                                ? support != C.FORMAT_HANDLED ? Compatibility.NOT_SUPPORTED : Compatibility.SUPPORTED
                                : Compatibility.FORMAT_EXCEEDS_CAPABILITIES) == Compatibility.SUPPORTED;

                        if (isTrackSupported) {
                            Locale parsed = new Locale(format.language);
                            // Later matches overwrite earlier ones, so the last matching track in
                            // group order wins. One track can set both the primary and the
                            // fallback slot.
                            if (parsed.equals(lang)) {
                                trackIndex = ti;
                                groupIndex = gi;
                            }

                            if (parsed.equals(fallbackLang)) {
                                defTrackIndex = ti;
                                defGroup = gi;
                            }
                        }
                    }
                }

                // The primary match is preferred. Example: primary at group 2 track 0 and fallback
                // at group 1 track 0 selects group 2 track 0; with no primary, group 1 track 0.
                trackIndex = trackIndex > -1 ? trackIndex : defTrackIndex;
                groupIndex = groupIndex > -1 ? groupIndex : defGroup;

                DefaultTrackSelector.SelectionOverride override;
                if (trackIndex > -1) {
                    int trackIndices =
                            trackIndex;
                    int groupIdx = groupIndex;

                    override =
                            new DefaultTrackSelector.SelectionOverride(groupIdx, new int[]{trackIndices}, 0);
                } else {
                    override = null;
                }

                // With no match for audio, the whole method returns, so the current audio choice
                // is kept and later renderers are not visited.
                if (override == null && type == C.TRACK_TYPE_AUDIO) {
                    return;
                }

                DefaultTrackSelector.Parameters oldParameters = trackSelector.getParameters();
                DefaultTrackSelector.ParametersBuilder parametersBuilder =
                        oldParameters.buildUpon();

                // For text with no match, the override is null, which DefaultTrackSelector treats
                // as disabling that renderer for these track groups.
                parametersBuilder.setSelectionOverride(rendererIndex, rendererTrackGroups, override);

                trackSelector.setParameters(parametersBuilder.build());
            }
        }
    }

    public final void selectTrack(final TrackType type, int id) {
        // Despite its name, this holds a track type: video, audio, text, or -1 for any other
        // TrackType.
        final int rendererIndex = Integer.valueOf(type == TrackType.VIDEO ?
                C.TRACK_TYPE_VIDEO : type == TrackType.AUDIO ?
                C.TRACK_TYPE_AUDIO : type == TrackType.SUBTITLES ?
                C.TRACK_TYPE_TEXT : -1);

        final MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo == null) {
            return;
        }
        // Takes the first renderer index that passes RendererTypeFilter for that type and hands it
        // to TrackGroupConsumer together with the mapping and the requested id.
        IntStream.range(0, trackSelections.length)
                .filter(new RendererTypeFilter(this,
                        rendererIndex))
                .findFirst()
                .ifPresent(new TrackGroupConsumer(this, mappedTrackInfo, id));
    }

    @Override
    public int videoHeight() {
        Format format = exoPlayer.getVideoFormat();
        // Returns 0 while no video format is known, for example before the first video track is
        // selected.
        return format != null ? format.height : 0;
    }

    @Override
    public int videoWidth() {
        Format format = exoPlayer.getVideoFormat();
        // Returns 0 while no video format is known, like videoHeight.
        return format != null ? format.width : 0;
    }

    @Override
    public void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        // Media-source route for load errors; like the analytics overload, any failure, canceled
        // or not, reports HTTP_ERROR.
        updateState(MediaEvent.EVENT_HTTP_ERROR);
    }

    /**
     * From here to the end, the callbacks have empty bodies, so these events change no state and
     * send no MediaEvent.
     */
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {}

    @Override
    public void onAudioAttributesChanged(AnalyticsListener.EventTime eventTime, AudioAttributes audioAttributes) {}

    @Override
    public void onAudioCapabilitiesChanged(AudioCapabilities capabilities) {}

    @Override
    public void onAudioCodecError(Exception error) {}

    @Override
    public void onAudioCodecError(AnalyticsListener.EventTime eventTime, Exception error) {}

    @Override
    public void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {}

    @Override
    @Deprecated
    public void onAudioDecoderInitialized(AnalyticsListener.EventTime eventTime, String decoderName, long initializationDurationMs) {}

    @Override
    public void onAudioDecoderInitialized(AnalyticsListener.EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {}

    @Override
    public void onAudioDecoderReleased(String decoderName) {}

    @Override
    public void onAudioDecoderReleased(AnalyticsListener.EventTime eventTime, String decoderName) {}

    @Override
    public void onAudioDisabled(DecoderCounters counters) {}

    @Override
    public void onAudioDisabled(AnalyticsListener.EventTime eventTime, DecoderCounters counters) {}

    @Override
    public void onAudioEnabled(DecoderCounters counters) {}

    @Override
    public void onAudioEnabled(AnalyticsListener.EventTime eventTime, DecoderCounters counters) {}

    @Override
    @Deprecated
    public void onAudioInputFormatChanged(Format format) {}

    @Override
    public void onAudioInputFormatChanged(Format format, DecoderReuseEvaluation reuseInfo) {}

    @Override
    @Deprecated
    public void onAudioInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format) {}

    @Override
    public void onAudioInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation reuseInfo) {}

    @Override
    public void onAudioPositionAdvancing(long playoutStartSystemTimeMs) {}

    @Override
    public void onAudioPositionAdvancing(AnalyticsListener.EventTime eventTime, long playoutStartSystemTimeMs) {}

    public void onAudioSessionIdChanged(int audioSessionId) {}

    @Override
    public void onAudioSessionIdChanged(AnalyticsListener.EventTime eventTime, int audioSessionId) {}

    @Override
    public void onAudioSinkError(Exception error) {}

    @Override
    public void onAudioSinkError(AnalyticsListener.EventTime eventTime, Exception error) {}

    @Override
    public void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {}

    @Override
    public void onAudioUnderrun(AnalyticsListener.EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {}

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {}

    public void onAvailableCommandsChanged(AnalyticsListener.EventTime eventTime, Player.Commands availableCommands) {}

    @Override
    public void onBandwidthEstimate(AnalyticsListener.EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {}

    public void onCreate() {}

    /**
     * The analytics variant is empty; cues reach the screen only through onCues(List).
     */
    public void onCues(AnalyticsListener.EventTime eventTime, List<Cue> cues) {}

    @Override
    @Deprecated
    public void onDecoderDisabled(AnalyticsListener.EventTime eventTime, int trackType, DecoderCounters counters) {}

    @Override
    @Deprecated
    public void onDecoderEnabled(AnalyticsListener.EventTime eventTime, int trackType, DecoderCounters counters) {}

    @Override
    @Deprecated
    public void onDecoderInitialized(AnalyticsListener.EventTime eventTime, int trackType, String decoderName, long initializationDurationMs) {}

    @Override
    @Deprecated
    public void onDecoderInputFormatChanged(AnalyticsListener.EventTime eventTime, int trackType, Format format) {}

    @Override
    public void onDestroy() {}

    public void onDeviceInfoChanged(AnalyticsListener.EventTime eventTime, DeviceInfo deviceInfo) {}

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {}

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {}

    public void onDeviceVolumeChanged(AnalyticsListener.EventTime eventTime, int volume, boolean muted) {}

    @Override
    public void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {}

    @Override
    public void onDownstreamFormatChanged(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {}

    @Override
    public void onDrmKeysLoaded(AnalyticsListener.EventTime eventTime) {}

    @Override
    public void onDrmKeysRemoved(AnalyticsListener.EventTime eventTime) {}

    @Override
    public void onDrmKeysRestored(AnalyticsListener.EventTime eventTime) {}

    @Override
    @Deprecated
    public void onDrmSessionAcquired(AnalyticsListener.EventTime eventTime) {}

    @Override
    public void onDrmSessionAcquired(AnalyticsListener.EventTime eventTime, int state) {}

    @Override
    public void onDrmSessionManagerError(AnalyticsListener.EventTime eventTime, Exception error) {}

    @Override
    public void onDrmSessionReleased(AnalyticsListener.EventTime eventTime) {}

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {}

    @Override
    public void onDroppedVideoFrames(AnalyticsListener.EventTime eventTime, int droppedFrames, long elapsedMs) {}

    @Override
    public void onEvents(Player player, Player.Events events) {}

    @Override
    public void onEvents(Player player, AnalyticsListener.Events events) {}

    @Override
    public void onIsLoadingChanged(AnalyticsListener.EventTime eventTime, boolean isLoading) {}

    @Override
    public void onIsLoadingChanged(boolean isLoading) {}

    @Override
    public void onIsPlayingChanged(AnalyticsListener.EventTime eventTime, boolean isPlaying) {}

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {}

    @Override
    public void onLoadCanceled(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {}

    @Override
    public void onLoadCanceled(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {}

    @Override
    public void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {}

    @Override
    public void onLoadCompleted(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {}

    @Override
    public void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {}

    @Override
    public void onLoadStarted(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {}

    @Override
    @Deprecated
    public void onLoadingChanged(AnalyticsListener.EventTime eventTime, boolean isLoading) {}

    @Override
    @Deprecated
    public void onLoadingChanged(boolean isLoading) {}

    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {}

    public void onMaxSeekToPreviousPositionChanged(AnalyticsListener.EventTime eventTime, long maxSeekToPreviousPositionMs) {}

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {}

    @Override
    public void onMediaItemTransition(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int reason) {}

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}

    @Override
    public void onMediaMetadataChanged(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata) {}

    /**
     * The analytics variant is empty, so metadata is logged once, through onMetadata(Metadata).
     */
    @Override
    public void onMetadata(AnalyticsListener.EventTime eventTime, Metadata metadata) {}

    @Override
    public void onPlayWhenReadyChanged(AnalyticsListener.EventTime eventTime, boolean playWhenReady, int reason) {}

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

    @Override
    public void onPlaybackParametersChanged(AnalyticsListener.EventTime eventTime, PlaybackParameters playbackParameters) {}

    /**
     * The analytics variant is empty; the state mapping runs only in the Player.Listener overload.
     */
    @Override
    public void onPlaybackStateChanged(AnalyticsListener.EventTime eventTime, int state) {}

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}

    @Override
    public void onPlaybackSuppressionReasonChanged(AnalyticsListener.EventTime eventTime, int playbackSuppressionReason) {}

    /**
     * The analytics variant is empty, so each error is logged and handled once, in
     * onPlayerError(ExoPlaybackException).
     */
    @Override
    public void onPlayerError(AnalyticsListener.EventTime eventTime, ExoPlaybackException error) {}

    public void onPlayerErrorChanged(ExoPlaybackException error) {}

    public void onPlayerErrorChanged(AnalyticsListener.EventTime eventTime, ExoPlaybackException error) {}

    @Override
    public void onPlayerReleased(AnalyticsListener.EventTime eventTime) {}

    @Override
    @Deprecated
    public void onPlayerStateChanged(AnalyticsListener.EventTime eventTime, boolean playWhenReady, int playbackState) {}

    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {}

    public void onPlaylistMetadataChanged(AnalyticsListener.EventTime eventTime, MediaMetadata playlistMetadata) {}

    @Override
    @Deprecated
    public void onPositionDiscontinuity(int reason) {}

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {}

    @Override
    @Deprecated
    public void onPositionDiscontinuity(AnalyticsListener.EventTime eventTime, int reason) {}

    @Override
    public void onPositionDiscontinuity(AnalyticsListener.EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {}

    /**
     * The no-argument form is empty; PLAY_START comes from the overload taking the output and
     * render time.
     */
    @Override
    public void onRenderedFirstFrame() {}

    /**
     * Empty, so the first frame reports PLAY_START only once, through the Player.Listener
     * overload.
     */
    @Override
    public void onRenderedFirstFrame(AnalyticsListener.EventTime eventTime, Object output, long renderTimeMs) {}

    public void onRepeatModeChanged(int repeatMode) {}

    public void onRepeatModeChanged(AnalyticsListener.EventTime eventTime, int repeatMode) {}

    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {}

    public void onSeekBackIncrementChanged(AnalyticsListener.EventTime eventTime, long seekBackIncrementMs) {}

    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {}

    public void onSeekForwardIncrementChanged(AnalyticsListener.EventTime eventTime, long seekForwardIncrementMs) {}

    @Override
    @Deprecated
    public void onSeekProcessed() {}

    @Override
    @Deprecated
    public void onSeekProcessed(AnalyticsListener.EventTime eventTime) {}

    @Override
    @Deprecated
    public void onSeekStarted(AnalyticsListener.EventTime eventTime) {}

    public void onShuffleModeChanged(AnalyticsListener.EventTime eventTime, boolean shuffleModeEnabled) {}

    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

    @Override
    public void onSkipSilenceEnabledChanged(AnalyticsListener.EventTime eventTime, boolean skipSilenceEnabled) {}

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

    public void onStart() {}

    @Override
    public void onSurfaceSizeChanged(int width, int height) {}

    @Override
    public void onSurfaceSizeChanged(AnalyticsListener.EventTime eventTime, int width, int height) {}

    /**
     * Empty; timeline scratch reads happen only in the overload that receives the Timeline.
     */
    @Override
    public void onTimelineChanged(AnalyticsListener.EventTime eventTime, int reason) {}

    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {}

    public void onTrackSelectionParametersChanged(AnalyticsListener.EventTime eventTime, TrackSelectionParameters parameters) {}

    /**
     * Empty, so the stream settings are applied only through the Player.Listener overload.
     */
    @Override
    @Deprecated
    public void onTracksChanged(AnalyticsListener.EventTime eventTime, TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}

    @Override
    public void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {}

    @Override
    public void onUpstreamDiscarded(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {}

    @Override
    public void onVideoCodecError(Exception error) {}

    @Override
    public void onVideoCodecError(AnalyticsListener.EventTime eventTime, Exception error) {}

    @Override
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {}

    @Override
    @Deprecated
    public void onVideoDecoderInitialized(AnalyticsListener.EventTime eventTime, String decoderName, long initializationDurationMs) {}

    @Override
    public void onVideoDecoderInitialized(AnalyticsListener.EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {}

    @Override
    public void onVideoDecoderReleased(String decoderName) {}

    @Override
    public void onVideoDecoderReleased(AnalyticsListener.EventTime eventTime, String decoderName) {}

    @Override
    public void onVideoDisabled(DecoderCounters counters) {}

    @Override
    public void onVideoDisabled(AnalyticsListener.EventTime eventTime, DecoderCounters counters) {}

    @Override
    public void onVideoEnabled(DecoderCounters counters) {}

    @Override
    public void onVideoEnabled(AnalyticsListener.EventTime eventTime, DecoderCounters counters) {}

    @Override
    public void onVideoFrameProcessingOffset(long totalProcessingOffsetUs, int frameCount) {}

    @Override
    public void onVideoFrameProcessingOffset(AnalyticsListener.EventTime eventTime, long totalProcessingOffsetUs, int frameCount) {}

    @Override
    @Deprecated
    public void onVideoInputFormatChanged(Format format) {}

    @Override
    public void onVideoInputFormatChanged(Format format, DecoderReuseEvaluation reuseInfo) {}

    @Override
    @Deprecated
    public void onVideoInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format) {}

    @Override
    public void onVideoInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation reuseInfo) {}

    @Override
    @Deprecated
    public void onVideoSizeChanged(AnalyticsListener.EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {}

    /**
     * Empty; surface resizing is driven by onVideoSizeChanged(VideoSize).
     */
    @Override
    public void onVideoSizeChanged(AnalyticsListener.EventTime eventTime, VideoSize videoSize) {}

    @Override
    public void onVolumeChanged(float volume) {}

    @Override
    public void onVolumeChanged(AnalyticsListener.EventTime eventTime, float volume) {}

}

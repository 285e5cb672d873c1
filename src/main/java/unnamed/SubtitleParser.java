package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.jassa007.eureka.iptv.R;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.observers.BlockingObserver;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import java.util.Arrays;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Provider;

public class SubtitleParser extends LocalFileDataSource implements HdmiStateMonitor.Listener {

    public static final ArrayList<CommandEntry> LANGUAGES = new ArrayList<>();

    // Optional player solution, then the URL, then any "atrack:", "vtrack:", "strack:", "position:" or "subURL:" params
    public static final Pattern PLAY_URL_PATTERN =
            Pattern.compile("^(?:(\\w+)\\s+)?(.*?)(?:(?:\\s+)((?:[avs]track|position|subURL):.*))*$");

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final HashMap<String, Predicate<String>> commandHandlers = new HashMap<>();

    public Viewport viewport = new Viewport(0, 0, 0, 0);
    public Disposable initSubscription = null;
    public Disposable playerSubscription = null;
    public boolean serviceButtonEnabled = true;
    public boolean topWinPlayer = false;
    public boolean topWinOverlay = false;
    public int pigState;

    // The app objects the page's calls reach: JsBridge's injected members under the names this
    // object uses them by, and the box's own objects from the component the bridges are made with
    public final StbComponent component = (StbComponent) ((ScriptTargetImpl) host).getComponent();
    public final VolumeProvider storage = volumeProvider;
    public final VolumeControl audio = videoPlayer;
    public final NetworkInfoProvider networkInfo = networkInfoProvider;
    public final SettingsProvider settingsProvider = settingsSource;
    public final ActivityHelper localConfig = deviceInfo;
    public final StbDevice device = component.device;
    public final MountRegistry mountRegistry = MountRegistry.INSTANCE;
    public final UpnpServiceConnection upnpService = component.upnpService;
    public final PlaybackEvents playback = component.playback;
    public final CasSettings cas = component.cas;
    public final HdmiStateMonitor hdmiMonitor = component.hdmiMonitor;
    public final EventStream<StatusHolder> eventSource = component.eventSource;
    public final Provider<SmbBrowser> smbBrowserProvider = component.smbBrowserProvider;
    public final Provider<AppVersion> userAgentProvider = component.userAgentProvider;
    public final ScreenBrightness screenBrightness = new ScreenBrightness(this::getActivity);
    public final WebApp webApp = new WebApp(this::getViewManager);

    /** The current player. */
    public Optional<Plugin> getPlayer() {
        return Optional.ofNullable(players).map(ScreenHost::getPlayer);
    }

    /** The portal: its page gets the box's events. */
    public Optional<ScriptTarget> getPortal() {
        return getHost();
    }

    public Optional<Activity> getMainScreen() {
        return getActivity();
    }

    /** The storage volumes, looked up again before a folder is listed. */
    public Optional<VolumeProvider> getDirectoryObserver() {
        return Optional.ofNullable(storage);
    }

    /** The box's environment variables (getenv/setenv). */
    public SettingsStore getUserSettings() {
        return (SettingsStore) getSecondarySource();
    }

    public SettingsStore getSystemSettings() {
        return (SettingsStore) getTertiarySource();
    }

    public <T> T parseArgs(String json, Class<T> type) {
        return parseJson(json, type);
    }

    public String toJsonOrString(Object value) {
        return toJson(value);
    }

    public void showSmbProgress(int message) {
        getContext().ifPresent(context -> localConfig.showProgressById(context, R.string.smb_title, message));
    }

    @SuppressLint("CheckResult")
    public SubtitleParser(BridgeContext bridgeContext) {
        super(bridgeContext);
        if (LANGUAGES.isEmpty()) {
            Context context = bridgeContext.getContext();
            String languagesText = LayoutHelper.readAsset(context, "mag/languages_utf8.txt");
            AtomicInteger counter = new AtomicInteger(0);
            List languages = (List) Arrays.stream(languagesText.split("\\r?\\n")).map(new SwitchFunction(counter)).collect(Collectors.toList());
            LANGUAGES.addAll(languages);
        }

        this.commandHandlers.put("reboot", new StbPredicate(this, 0));
        this.commandHandlers.put("tvsystem", new StbPredicate(this, 1));
        this.commandHandlers.put("make_dir", new StbPredicate(this, 2));
        this.commandHandlers.put("umount_dir", new StbPredicate(this, 3));
        this.commandHandlers.put("timezone", new StbPredicate(this, 4));
        this.commandHandlers.put("front_panel", FrontPanelPredicate.INSTANCE);
        this.getPrimarySource().getString("device_id", "");
        pigState = 1;

        mountRegistry.register("/media/UPnP/", new RequestDispatcher(this.upnpService));
        boolean proxyEnabled = this.getPrimarySource().getBoolean("use_http_proxy", false);
        String proxyHost = this.getPrimarySource().getString("http_proxy_host", "");
        int proxyPort = this.getPrimarySource().getInt("http_proxy_port", 0);
        this.getWebView().ifPresent(new ApplyProxyAction(proxyHost, proxyPort, proxyEnabled));
        playerSubscription = playback.events().subscribe(new BridgeCallback(this, 3), Throwable::printStackTrace, ErrorHandler2.EMPTY_ACTION);
    }

    public boolean isCommandAllowed(String pCmd) {
        return Boolean.TRUE;
    }

    @SuppressLint("SwitchIntDef")
    public final void onPlayerEvent(MediaEvent pPlayerEvent) {
        try {
            int eventCode = 0;
            switch (pPlayerEvent) {
                case EVENT_GOT_INFO:
                    eventCode = 2;
                    break;
                case EVENT_PLAYING:
                case EVENT_PLAY_START:
                    eventCode = 4;
                    break;
                case EVENT_ERROR:
                case EVENT_HTTP_ERROR:
                    eventCode = 5;
                    break;
                case EVENT_EOF:
                    eventCode = 1;
                    break;
                case EVENT_GOT_VIDEO_INFO:
                    eventCode = 7;
                    break;
                case EVENT_SEEK_COMPLETE:
                case EVENT_PAUSED:
                case EVENT_STOPPED:
                    return;
                default:
                    break;
            }
            if (eventCode != 0) {
                int code = eventCode;
                this.getPortal().ifPresent(new IntArgAction(code, 5));
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }

    }

    public final void seekTo(long pPos) {
        this.getPlayer().ifPresent(new SeekAction(pPos, 5));
    }

    public final String mountCifsShare(String pCmd) {
        String[] parts = pCmd.split(" ");
        if (parts.length > 3 && "cifs".equals(parts[1])) {
            try {
                String src = parts[2];
                String target = parts[3];
                String[] opts;
                if (parts.length > 4) {
                    opts = parts[4].split(",");
                } else {
                    opts = new String[0];
                }
                String user = "";
                String password = "";
                int optCount = opts.length;

                for (int index = 0; index < optCount; ++index) {
                    String option = opts[index];
                    String[] keyValue = option.split("=");
                    String key = keyValue[0];
                    String value;
                    if (keyValue.length == 2) {
                        value = keyValue[1];
                    } else {
                        value = "";
                    }

                    if ("username".equals(key)) {
                        user = value;
                    } else if ("password".equals(key)) {
                        password = value;
                    }
                }

                MountPointAuth auth = new MountPointAuth(null, user, password);
                this.storage.putFile(target, src, "", auth);
                return "Ok";
            } catch (Exception e) {
                Logger2.logException(e);
                return "Error: mount failed";
            }
        } else {
            return "Error: mount failed";
        }
    }

    public final Optional<String> parseJsonOrString(String pValue) {
        if (pValue != null && !"null".equals(pValue)) {
            if (pValue.startsWith("{")) {
                return Optional.ofNullable(this.parseArgs(pValue, ErrorInfo.class)).map(ValueMappers.LANGUAGE);
            } else {
                return Optional.of(pValue);
            }
        } else {
            return Optional.empty();
        }
    }

    public final FileSystemInfo buildDiskInfo(StorageDevice device, int index) {
        FileSystemInfo.Builder builder = new FileSystemInfo.Builder();
        StatFs statFs;
        try {
            statFs = new StatFs(device.getPath());
        } catch (Exception e) {
            Object[] args = new Object[]{e.getMessage()};
            Logger2.LOG.warn("mound point issue: %s", args);
            builder.label("- unknown device-");
            return builder.build();
        }

        long blockCount = statFs.getBlockCountLong();
        long blockSize = statFs.getBlockSizeLong();
        long availableBlocks = statFs.getAvailableBlocksLong();
        switch (device.getType()) {
            case 3:
                builder.mediaType(3);
                break;
            case 4:
                builder.mediaType(2);
                break;
            default:
                builder.mediaType(1);
        }

        builder.sn(device.getSerial());
        int fsType;
        switch (device.getFileSystem()) {
            case NTFS:
            case NTFS_3G:
                fsType = 5;
                break;
            case MS_DOS:
                fsType = 1;
                break;
            case VFAT:
            case FUSE:
                fsType = 2;
                break;
            case EXT2:
                fsType = 3;
                break;
            case EXT3:
                fsType = 4;
                break;
            case EXT4:
                fsType = 6;
                break;
            default:
                fsType = 0;
        }

        builder.fileSystem(fsType);
        builder.partitionNum(device.getPartition());
        builder.vendor(device.getVendor());
        builder.model(device.getModel());
        builder.label(device.getLabel());
        builder.mountPath(device.getMountPath());
        builder.size(String.valueOf(blockCount * blockSize));
        builder.freeSize(String.valueOf(availableBlocks * blockSize));
        builder.isReadOnly(0);
        return builder.build();
    }

    public final Optional<FileSystemInfo> findMountPoint(String mountDir) {
        int index = 1;

        for (StorageDevice device : storage.getVolumes()) {
            if (device.getMountDir().equals(mountDir + "/")) {
                return Optional.of(this.buildDiskInfo(device, index));
            }

            ++index;
        }

        return Optional.empty();
    }

    public final String buildStorageInfo(String command) {
        String result = "{}";

        try {
            String[] parts = command.split(" ");
            if (parts.length == 1) {
                ArrayList infoList = new ArrayList();
                int index = 1;

                for (StorageDevice device : this.storage.getVolumes()) {
                    infoList.add(this.buildDiskInfo(device, index));
                    ++index;
                }

                result = this.toJsonOrString(infoList);
            } else {
                Optional info = this.findMountPoint(parts[1]).map(new BoundFunction(this, 3));
                result = (String) info.orElse("{}");
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }

        return result;
    }

    public final boolean pathExists(String pPath) {
        String normalized = pPath.replaceAll("/{2,}", "/");
        if (normalized.startsWith("/media/UPnP/")) {
            return false;
        } else {
            return this.storage.fileExists(pPath);
        }
    }

    public final PlaybackOptions.Builder buildPlaybackParams(String[] pParts) {
        PlaybackOptions.Builder pbo = new PlaybackOptions.Builder();
        int count = pParts.length;
        int index = 0;

        while (true) {
            if (index >= count) {
                break;
            }

            String part = pParts[index];
            String[] keyValue = part.split(":");
            if (keyValue.length != 2 || "undefined".equals(keyValue[1])) {
                index++;
                continue;
            }

            String key = keyValue[0];
            String v = keyValue[1];
            switch (key) {
                case "atrack":
                    pbo.audioTrack(parseIntOr(v, 0));
                    break;
                case "vtrack":
                    pbo.videoTrack(parseIntOr(v, 0));
                    break;
                case "strack":
                    pbo.subtitleTrack(parseIntOr(v, 0));
                    break;
                case "position":
                    pbo.position(1000L * (long) parseIntOr(v, 0));
                    break;
                case "subURL":
                    pbo.subtitleUrl(v);
                    break;
                default:
                    Object[] args = new Object[]{key, v};
                    Logger2.LOG.warn("Unknown playback param '%s', value '%s'", args);
            }

            index++;
        }

        return pbo;
    }

    public final int parseIntOr(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public final long getPosition() {
        long msPosition = 0L;

        try {
            msPosition = getPlayer().map(PlayerMappers.POSITION).orElse(0L);
        } catch (Exception e) {
            Logger2.logException(e);
        }

        return msPosition;
    }

    public final long getMediaLength() {
        long duration = 0L;

        try {
            duration = getPlayer().map(StateMappers.DURATION).orElse(0L);
        } catch (Exception e) {
            Logger2.logException(e);
        }

        return duration;
    }

    public final void sendUrlToPlayer(String pUrl) {

        if (pUrl != null) {
            UrlRunnable task = new UrlRunnable(this, pUrl, 1);
            getMainScreen().ifPresent(new CookieUpdater(task));
        }
    }

    @JavascriptInterface
    public int Action(String pAction) {
        return 0;
    }

    @JavascriptInterface
    public String GetEnv(String pArgs) {
        GetEnvArg envArg = this.parseArgs(pArgs, GetEnvArg.class);
        if (envArg == null) {
            Object[] args = new Object[]{pArgs};
            Logger2.LOG.error("Could not parse input data: %s", args);
            return "{}";
        } else {
            GetEnvResult envResult = new GetEnvResult();
            Stream varStream = envArg.getVarList().stream();
            Consumer collector = new EnvVarCollector(this, envResult);
            varStream.forEach(collector);
            return this.toJsonOrString(envResult);
        }
    }

    @JavascriptInterface
    public int Get3DConversionMode() {
        StereoMode mode = this.getPlayer().flatMap(StbMappers.STEREO_SOURCE).map(PlayerMappers.STEREO_MODE).orElse(StereoMode.NONE);
        int result;
        switch (mode) {
            case LEFT_RIGHT:
                result = 3;
                break;
            case TOP_BOTTOM:
                result = 2;
                break;
            default:
                result = 0;
        }

        return result;
    }

    @JavascriptInterface
    public void Play(String pArgs) {
        this.Play(pArgs, "");
    }

    @JavascriptInterface
    public void Play(String pArgs, String pThirdBankFlag) {
        if (pArgs == null) {
            this.getPlayer().ifPresent(PlayerCommands.STOP);
        } else {
            Matcher matcher = PLAY_URL_PATTERN.matcher(pArgs);
            if (matcher.matches()) {
                MediaRequest request = new PortalMediaRequest();
                request.solution = matcher.group(1) != null ? matcher.group(1) : "auto";
                String rawUrl = Optional.ofNullable(matcher.group(2)).orElse("");
                String normalizedUrl = rawUrl.replaceAll("(?<!:)/{2,}", "/");
                if (rawUrl.startsWith("file:///")) {
                    request.url = rawUrl;
                } else if (normalizedUrl.startsWith("/media/UPnP/")) {
                    request.url = normalizedUrl;
                } else if (rawUrl.startsWith("/")) {
                    request.url = this.storage.getFileName(rawUrl);
                } else {
                    request.url = normalizedUrl;
                }

                String[] params = matcher.groupCount() > 3 ? (String[]) Optional.ofNullable(matcher.group(3)).map(StbMappers.SPLIT_PARAMS).orElseGet(EmptyParams.SUPPLIER) : new String[0];
                request.findUrl();
                String url = request.findUrl().orElse("");
                if (url.startsWith("/ram/mnt")) {
                    Object[] args = new Object[]{url};
                    Logger2.LOG.error("Incorrect code branch for /ram/mnt: %s", args);
                } else if (url.startsWith("/media/UPnP/")) {
                    Objects.toString(request.findUrl());
                    String cachedPath = TextUtils.join("/", mountRegistry.splitPath("/media/UPnP/", request.findUrl().orElse("")));
                    DataSource2 upnpSource = mountRegistry.getMountPoint("/media/UPnP/");
                    if (upnpSource == null) {
                        Object[] args = new Object[0];
                        Logger2.LOG.warn("Mount point /media/UPnP/ not found", args);
                    } else {
                        ProfileRecord cachedFile = upnpSource.findProfile(cachedPath);
                        if (cachedFile == null || cachedFile.tracks.isEmpty()) {
                            Object[] args = new Object[]{cachedPath};
                            Logger2.LOG.warn("Cached file %s not found", args);
                        } else {
                            CachedTrack track = cachedFile.tracks.get(0);
                            request.setResource(track.resource);
                            request.setTitle(track.title);
                            request.setAlbum(track.album);
                            request.setArtist(track.artist);
                            request.setGenre(track.genre);
                            request.setDuration(track.duration);
                            request.setSize(track.size);
                            request.setBitrate(track.bitrate);
                            request.setResolution(track.resolution);
                            request.setSourceType(6);
                            request.setProtocolInfo(track.protocolInfo);
                        }
                    }
                }

                RequestPriority.BACKGROUND.execute(new PlayTask(this, request, url, params));
            } else {
                Object[] args = new Object[]{pArgs};
                Logger2.LOG.warn("Incorrect URL string: %s. Cannot match!", args);
            }
        }
    }

    @JavascriptInterface
    public int GetAlphaLevel() {
        return 0;
    }

    @JavascriptInterface
    public int GetAspect() {
        return 0;
    }

    @JavascriptInterface
    public int GetAudioPID() {
        return this.getPlayer().flatMap(StbMappers.AUDIO_TRACK).map(PlayerMappers.TRACK_PID).orElse(0);
    }

    @JavascriptInterface
    public String GetAudioPIDs() {
        List tracks = (List) this.getPlayer().map(ViewMappers.AUDIO_TRACKS).orElseGet(AudioTrackDefaults.EMPTY);
        List converted = TrackInfoData.fromTrackList(tracks);
        return toJsonOrString(converted);
    }

    @JavascriptInterface
    public String GetAudioPIDsEx() {
        List tracks = (List) this.getPlayer().map(PlaybackMappers.AUDIO_TRACKS_EX).orElseGet(PlayerDefaults.EMPTY_TRACKS);
        Stream trackStream = tracks.stream();
        List trackInfos = (List) trackStream.filter(TrackFilters.VALID_TRACK).map(TrackMappers.TRACK_INFO).collect(Collectors.toList());
        return toJsonOrString(trackInfos);
    }

    @JavascriptInterface
    public int GetBrightness() {
        float level = screenBrightness.getLevel();
        return level >= 0.0F ? (int) (level * 253.0F) + 1 : 127;
    }

    @JavascriptInterface
    public int GetBufferLoad() {
        return this.getPlayer().map(PlaybackMappers.BUFFER_LOAD).orElse(0);
    }

    @JavascriptInterface
    public int GetContrast() {
        int contrast = -27;
        return contrast;
    }

    @JavascriptInterface
    public int GetPIGState() {
        return this.pigState;
    }

    @JavascriptInterface
    public int GetHDMIConnectionState() {
        HdmiStateMonitor.State state = this.hdmiMonitor.getState();
        int result;
        if (!state.connected) {
            result = 0;
        } else if (state.active) {
            result = 2;
        } else {
            result = 1;
        }

        return result;
    }

    @JavascriptInterface
    public String GetHashVersion1(String pValue) {
        return this.GetHashVersion1(pValue, "");
    }

    @JavascriptInterface
    public String GetHashVersion1(String pValue, String pExtra) {
        return StringBuilders.hash(StringBuilders.hash(StringBuilders.hash(pValue).concat("HASH_SALT_PLACEHOLDER"))
                .concat(Optional.ofNullable(pExtra).orElse("")));
    }

    @JavascriptInterface
    public int GetInputBufferLoad() {
        return 100;
    }

    @JavascriptInterface
    public String GetInputLang() {
        return this.getUserSettings().getString("language", "");
    }

    @JavascriptInterface
    public int GetMediaLen() {
        return Math.max((int) (this.getMediaLength() / 1000L), 0);
    }

    @JavascriptInterface
    public int GetMediaLenEx() {
        return Math.max((int) this.getMediaLength(), 0);
    }

    @JavascriptInterface
    public int GetMicVolume() {
        int volume = 0;
        return volume;
    }

    @JavascriptInterface
    public int GetMute() {
        int muted;
        if (this.audio.isMuted()) {
            muted = 1;
        } else {
            muted = 0;
        }

        return muted;
    }

    @JavascriptInterface
    public boolean GetPIG() {
        boolean fullscreen = this.getPlayer().map(StateMappers.FULLSCREEN).orElse(true);
        return !fullscreen;
    }

    @JavascriptInterface
    public int GetPosPercent() {
        int duration = (int) this.getMediaLength();
        return Math.max(duration == 0 ? 0 : (int) (this.getPosition() * 100L / duration), 0);
    }

    @JavascriptInterface
    public int GetPosPercentEx() {
        long duration = this.getMediaLength();
        return Math.max(duration == 0L ? 0 : Math.round(this.getPosition() * 1000.0F / duration) * 10, 0);
    }

    @JavascriptInterface
    public int GetPosTime() {
        return Math.max((int) this.getPosition() / 1000, 0);
    }

    @JavascriptInterface
    public int GetPosTimeEx() {
        return Math.max((int) this.getPosition(), 0);
    }

    @JavascriptInterface
    public int GetSaturation() {
        return 100;
    }

    @JavascriptInterface
    public int GetSpeed() {
        return this.getPlayer().map(StateMappers.SPEED).orElse(1);
    }

    @JavascriptInterface
    public int GetSubtitlePID() {
        return this.getPlayer().flatMap(PlaybackMappers.SUBTITLE_TRACK).map(PortalMappers.SUBTITLE_PID).orElse(0);
    }

    @JavascriptInterface
    public String GetSubtitlePIDs() {
        List tracks = (List) this.getPlayer().map(ValueMappers.SUBTITLE_TRACKS).orElseGet(SubtitleTrackDefaults.EMPTY);
        List converted = TrackInfoData.fromTrackList(tracks);
        return toJsonOrString(converted);
    }

    @JavascriptInterface
    public int GetSyncOffsetForRT() {
        return 0;
    }

    @JavascriptInterface
    public int GetTeletext() {
        return 0;
    }

    @JavascriptInterface
    public int GetTeletextPID() {
        return 0;
    }

    @JavascriptInterface
    public int GetTransparentColor() {
        return this.getWebView().map(ViewMappers.TRANSPARENT_COLOR).orElse(0);
    }

    @JavascriptInterface
    public String GetUID() {
        String uid = "";
        if (this.getPrimarySource().getBoolean("send_device_id", false)) {
            uid = this.getPrimarySource().getString("device_id", "");
        }

        return uid;
    }

    @JavascriptInterface
    public String GetVideoInfo() {
        VideoInfo info = this.getPlayer().map(PlaybackMappers.VIDEO_INFO).orElseGet(PlayerDefaults.EMPTY_VIDEO_INFO);
        return toJsonOrString(info);
    }

    @JavascriptInterface
    public int GetVolume() {
        return this.audio.getVolume();
    }

    @JavascriptInterface
    public String RDir(String pUri) {
        String fallback = "";
        String result = null;

        try {
            String command = pUri.trim();
            String[] parts;
            String value;
            if (command.startsWith("getenv")) {
                parts = command.split(" ");
                if (parts.length > 1) {
                    result = this.getUserSettings().getValue(parts[1]);
                } else {
                    result = fallback;
                }

                return result;
            }

            if (command.startsWith("setenv")) {
                parts = command.split(" ");
                value = parts[2];
                if (value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }

                this.getUserSettings().putString(parts[1], value);
                result = value;
            } else if (command.startsWith("tempfile")) {
                parts = command.split(" ");
                if ("read".equals(parts[1])) {
                    value = parts[2];
                    result = this.getMainScreen().map(new TempFileReader(value, 3)).orElse("");
                }
            } else {
                if (!command.startsWith("RemoveFile") && !command.startsWith("RemoveDir")) {
                    if (command.startsWith("get_storage_info")) {
                        result = this.buildStorageInfo(command);
                    } else if (command.startsWith("mount")) {
                        result = this.mountCifsShare(command);
                    } else {
                        result = ((StbSettings) this.settingsProvider).deviceSettings().getString(command, "");
                    }
                } else {
                    parts = command.split(" ");
                    if (parts.length != 2) {
                        Object[] args = new Object[]{command};
                        Logger2.LOG.warn("Incorrect params: %s", args);
                        result = "";
                        return result;
                    }

                    String path = parts[1];
                    boolean removed = this.storage.remove(path);
                    result = String.valueOf(!removed ? 1 : 0);
                }
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }

        if (result != null) {
            fallback = result;
        }

        return fallback;
    }

    @JavascriptInterface
    public String ReadCFG() {
        return ((StbSettings) this.settingsProvider).configData().getString("cfg", "");
    }

    @JavascriptInterface
    public int Set3DtoFullscreenConversionMode(int pMode) {
        return 0;
    }

    @JavascriptInterface
    public int GetWinAlphaLevel(int winNum) {
         return 0;
     }

    @JavascriptInterface
    public int Get3DtoFullscreenConversionMode() {
        return 0;
    }

    @JavascriptInterface
    public void setFrontPanel(String pText) {
        this.setFrontPanel(pText, true);
    }

    @JavascriptInterface
    public boolean ExecAction(String pCommand) {
        String[] parts = pCommand.split(" ");
        boolean handled = false;
        if (parts.length == 0) {
            Object[] args = new Object[0];
            Logger2.LOG.warn("Cannot execute an empty command", args);
        } else {
            Predicate<String> handler = this.commandHandlers.get(parts[0]);
            if (handler != null) {
                String argument;
                if (parts.length > 1) {
                    argument = parts[1];
                } else {
                    argument = "";
                }

                handled = handler.test(argument);
            } else {
                Object[] args = new Object[]{parts[0]};
                Logger2.LOG.warn("Command %s not found in the list", args);
            }
        }

        return handled;
    }

    @JavascriptInterface
    public boolean GetStandByStatus() {
        return this.getMainScreen().map(StateMappers.STANDBY).orElse(false);
    }

    @JavascriptInterface
    public boolean GetLanLinkStatus() {
        return Boolean.valueOf(networkInfo.isLanConnected());
    }

    @JavascriptInterface
    public boolean GetWifiLinkStatus() {
        return Boolean.valueOf(networkInfo.isWifiConnected());
    }

    @JavascriptInterface
    public String GetWifiGroups() {
        WifiGroupsResponse groupsResponse = new WifiGroupsResponse();

        for (NetworkInfoProvider.Entry entry : networkInfo.getScanResults()) {
            WifiGroupsResponse.WifiNetwork.WifiNetworkBuilder wifiNetworkBuilder = new WifiGroupsResponse.WifiNetwork.WifiNetworkBuilder().ssid(entry.ssid).auth(networkInfo.getAuthType(entry.capabilities)).enc(networkInfo.getEncryption(entry.capabilities)).signalInfo(entry.signalLevel).rfInfo(String.format("Frequency: %s GHz (Channel %s)", entry.frequency / 1000, networkInfo.getChannel(entry.frequency)));
            WifiGroupsResponse.WifiNetwork network = new WifiGroupsResponse.WifiNetwork(wifiNetworkBuilder.ssid, wifiNetworkBuilder.auth, wifiNetworkBuilder.enc, wifiNetworkBuilder.signalInfo, wifiNetworkBuilder.rfInfo);
            groupsResponse.getData().add(network);
        }

        return toJsonOrString(groupsResponse);
    }

    @JavascriptInterface
    public boolean IsInternalPortalActive() {
        return (Boolean) this.getPortal().flatMap(PortalMappers.PORTAL_PAGE).map(StbMappers.PAGE_URL).map(PlayerMappers.URL_STRING).map(new BoundFunction(this, 0)).orElse(false);
    }

    @JavascriptInterface
    public int GetLastEvent() {
        return 0;
    }

    @JavascriptInterface
    public boolean IsPlaying() {
        return this.getPlayer().map(TrackMappers.IS_PLAYING).orElse(false);
    }

    @JavascriptInterface
    public boolean IsVirtualKeyboardActive() {
        return Boolean.FALSE;
    }

    @JavascriptInterface
    public boolean IsVirtualKeyboardActiveEx() {
        return Boolean.FALSE;
    }

    @JavascriptInterface
    public boolean IsWebWindowExist() {
        return Boolean.FALSE;
    }

    @JavascriptInterface
    public String ListDir(String pPath) {
        return this.ListDir(pPath, false);
    }

    @JavascriptInterface
    public String ListDir(String pPath, boolean pPlayableOnly) {
        DirListInfo listing;

        String path = pPath.replaceAll("(?<!:)/{2,}", "/");
        this.getDirectoryObserver().ifPresent(SetupActions.REFRESH);
        String result;
        List entries;
        if (path.startsWith("/media/UPnP/")) {
            DataSource2 upnpSource = mountRegistry.getMountPoints().get("/media/UPnP/");
            if (upnpSource != null) {
                String[] pathParts = mountRegistry.splitPath("/media/UPnP/", path);
                ArrayList<String> dirs = new ArrayList<>();
                ArrayList<DirListFileInfo> files = new ArrayList<>();
                DirListInfo collected = new DirListInfo(dirs, files);
                Flow flow = upnpSource.queryProfiles(pathParts).runOn(RequestPriority.BACKGROUND).onEach(new DispatchingConsumer(collected));
                IgnoreItems onNext = IgnoreItems.INSTANCE;
                IgnoreErrors onError = IgnoreErrors.INSTANCE;
                CompletionAction onComplete = ErrorHandler2.EMPTY_ACTION;
                LambdaObserver observer = new LambdaObserver<>(onNext, onError, onComplete, ErrorHandler2.EMPTY_CALLBACK);
                LinkedBlockingQueue queue = new LinkedBlockingQueue<>();
                BlockingObserver queueObserver = new BlockingObserver<>(queue);
                observer.onSubscribe(queueObserver);
                flow.subscribe(queueObserver);

                // Block until the listing finishes, handing each queued notification to the observer
                while (!queueObserver.isDisposed()) {
                    Object notification = queue.poll();
                    if (notification == null) {
                        try {
                            notification = queue.take();
                        } catch (InterruptedException e) {
                            queueObserver.dispose();
                            observer.onError(e);
                            break;
                        }
                    }

                    if (queueObserver.isDisposed() || notification == BlockingObserver.TERMINATED || Notifications.deliver(notification, observer)) {
                        break;
                    }
                }

                listing = collected;
                listing.addDir("");
            } else {
                ArrayList<String> dirs = new ArrayList<>();
                ArrayList<DirListFileInfo> files = new ArrayList<>();
                listing = new DirListInfo(dirs, files);
            }

            entries = listing.getDirs();
            String dirsJson = this.toJsonOrString(entries);
            entries = listing.getFiles();
            String filesJson = this.toJsonOrString(entries);
            result = String.format("var dirs = %s; var files = %s;", dirsJson, filesJson);
        } else {
            DirContent content = this.storage.listDirectory(path);
            String dirsJson = this.toJsonOrString(content.dirs);
            Stream fileStream = content.files.stream();
            entries = (List) fileStream.filter(new StbPredicate(this, 5)).collect(Collectors.toList());
            String filesJson = this.toJsonOrString(entries);
            result = String.format("var dirs = %s; var files = %s;", dirsJson, filesJson);
        }

        return result;
    }

    @JavascriptInterface
    public String LoadUserData(String pKey) {
        return ((StbSettings) this.settingsProvider).userData().getString(pKey, "");
    }

    @JavascriptInterface
    public boolean CheckPlayerHttpProxy(String pPlayer) {
        return Boolean.TRUE;
    }

    @JavascriptInterface
    public int PlayPosTime(String uri, int pos) {
        this.PlayTracksPosTime("", uri, -1, -1, pos);
        return 0;
    }

    @JavascriptInterface
    public int PlaySolution(String solution, String uri) {
        this.PlayTracksPosTime(solution, uri, -1, -1, -1);
        return 0;
    }

    @JavascriptInterface
    public int PlaySolutionPosTime(String solution, String uri, int pos) {
        this.PlayTracksPosTime(solution, uri, -1, -1, pos);
        return 0;
    }

    @JavascriptInterface
    public int PlayTracks(String solution, String uri, int aTrack, int vTrack) {
        this.PlayTracksPosTime("", uri, -1, -1, -1);
        return 0;
    }

    @JavascriptInterface
    public int PlayTracksPosTime(String solution, String uri, int aTrack, int vTrack, int pos) {
        List<String> parts = new ArrayList<>();
        parts.add(solution);
        parts.add(uri);
        String param;
        if (aTrack == -1) {
            param = "";
        } else {
            param = MessageFormatter.concat("atrack:", aTrack);
        }

        parts.add(param);
        if (vTrack == -1) {
            param = "";
        } else {
            param = MessageFormatter.concat("vtrack:", vTrack);
        }

        parts.add(param);
        if (pos == -1) {
            param = "";
        } else {
            param = MessageFormatter.concat("position:", pos);
        }

        parts.add(param);
        String command = TextUtils.join(" ", parts).trim();
        this.Play(command);
        return 0;
    }

    @JavascriptInterface
    public void ResetWebProxy() {
        this.getWebView().ifPresent(SetupActions.RESET_PROXY);
    }

    @JavascriptInterface
    public void SaveUserData(String key, String value) {
        ((StbSettings) this.settingsProvider).userData().putString(key, value);
    }

    @JavascriptInterface
    public void SendEventToPortal(String event) {
        this.getPortal().ifPresent(new ActionConsumer3(event, 1));
    }

    @JavascriptInterface
    public String ServiceControl(String pCommand, String pCommandId) {
        return this.toJsonOrString(new ServiceControlResult());
    }

    @JavascriptInterface
    public String ServiceControl(String pCommand, String pCommandId, String pArgument) {
        return this.toJsonOrString(new ServiceControlResult());
    }

    @JavascriptInterface
    public void Set3DConversionMode(int mode) {
    }

    @JavascriptInterface
    public void SetAdditionalCasParam(String pKey, String pValue) {
        cas.getAdditionalParams().put(pKey, pValue);
    }

    @JavascriptInterface
    public void SetAspect() {
        this.SetAspect(0);
    }

    @JavascriptInterface
    public void SetAudioLangs(String primaryLang, String secondaryLang) {
        this.parseJsonOrString(primaryLang).ifPresent(new SettingsConsumer(this, 0));
        this.parseJsonOrString(secondaryLang).ifPresent(new SettingsConsumer(this, 1));
        this.getPlayer().ifPresent(new LanguagePairAction(primaryLang, secondaryLang, 0));
    }

    @JavascriptInterface
    public void SetAudioPID(int pid) {
        this.getPlayer().ifPresent(new IntArgAction(pid, 0));
    }

    @JavascriptInterface
    public void SetBrightness(int brightness) {
        screenBrightness.setLevel(brightness);
    }

    @JavascriptInterface
    public void SetCASDescrambling(int descramblingMode) {
        this.cas.setDescrambling(descramblingMode != 0);
    }

    @JavascriptInterface
    public void SetCASParam(String pProfile, int pIndex, String pKey, int pType, int pOffset) {
        this.cas.setProfile(pProfile);
        this.cas.setIndex(pIndex);
        this.cas.setKey(pKey);
        this.cas.setType(pType);
        this.cas.setOffset(pOffset);
    }

    @JavascriptInterface
    public void SetCASType(int type) {
        cas.setCasType(type);
    }

    @JavascriptInterface
    public void SetChromaKey(int color, int alpha) {
        this.mainHandler.post(new ChromaKeyTask(this, color, alpha));
    }

    @JavascriptInterface
    public int SetComponentMode(int mode) {
        return 0;
    }

    @JavascriptInterface
    public boolean SetEnv(String pArgs) {
        TypeReference typeReference = new TypeReference<HashMap<String, String>>() {};
        Object parsed;
        try {
            parsed = JsonHelper.mapper.readValue(JsonHelper.preprocess(pArgs), typeReference);
        } catch (JsonProcessingException e) {
            Logger2.logException(e);
            parsed = null;
        }
        HashMap values = (HashMap) parsed;
        if (values == null) {
            Object[] args = new Object[]{pArgs};
            Logger2.LOG.error("Could not parse args: %s", args);
            return false;
        } else {
            Stream entryStream = values.entrySet().stream();
            Consumer consumer = new SettingsConsumer(this, 6);
            entryStream.forEach(consumer);
            return Boolean.TRUE;
        }
    }

    @JavascriptInterface
    public int SetEventCtrlCallback(Integer ctrl) {
        return 0;
    }

    @JavascriptInterface
    public int SetFlicker(int timelapine, int firstline, int lastline) {
        return 0;
    }

    @JavascriptInterface
    public int SetInputBufferSize(int min, int max) {
        return 0;
    }

    @JavascriptInterface
    public void SetLedIndicatorLevels(int defaultLevel, int standbyLevel) {
        this.getUserSettings().putInt("defaultLedLevel", defaultLevel);
        this.getUserSettings().putInt("standbyLedLevel", standbyLevel);
    }

    @JavascriptInterface
    public void SetMode(int mode) {
        this.getWebView().ifPresent(ModeActions.APPLY_MODE);
    }

    @JavascriptInterface
    public void SetMulticastProxyURL(String url) {
        this.getUserSettings().putString("mc_proxy_url", url);
    }

    @JavascriptInterface
    public void SetMute(int mute) {
        audio.setMuted(mute != 0);
    }

    @JavascriptInterface
    public int SetPCRModeEnabled(int enabled) {
        return 0;
    }

    @JavascriptInterface
    public void SetPIG(int visible, int sourceWidth, int sourceHeight, int count) {
        pigState = visible;
        this.mainHandler.post(new PigTask(this, visible, sourceHeight, count));
    }

    @JavascriptInterface
    public int SetPos(String pCmd) {

        try {
            if (pCmd.contains(":")) {
                long position = TimeParser.parseMillis(pCmd);
                this.seekTo(position);
            } else if (pCmd.endsWith("%")) {
                String percentText = pCmd.substring(0, pCmd.length() - 1);
                int percent = Integer.parseInt(percentText);
                this.SetPosPercent(percent);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }

        return 0;

    }

    @JavascriptInterface
    public int SetPosPercent(int percent) {
        long duration = this.getPlayer().map(ValueMappers.DURATION_MS).orElse(0L);
        long target = duration / 100L * (long) percent;
        this.seekTo(target);
        return 0;
    }

    @JavascriptInterface
    public void SetPosPercentEx(int minPercent) {
        long duration = this.getMediaLength();
        long target = duration * (long) minPercent / 10000L;
        this.seekTo(target);
    }

    @JavascriptInterface
    public int SetPosStr(String pCmd) {
        return 0;
    }

    @JavascriptInterface
    public int SetPosTime(int seconds) {
        long position = (long) seconds * 1000L;
        this.getPlayer().ifPresent(new SeekAction(position, 4));
        return 0;
    }

    @JavascriptInterface
    public void SetPosTimeEx(int pos) {
        if (pos < 0) {
            return;
        }

        this.seekTo((long) pos);
    }

    @JavascriptInterface
    public int SetScramblingKey(String data, int length) {
        return 0;
    }

    @JavascriptInterface
    public int SetScramblingType(int type) {
        return 0;
    }

    @JavascriptInterface
    public void SetSettingsInitAttr(String pValue) {
        this.getSystemSettings().putString("settings_init_attr", pValue);
    }

    @JavascriptInterface
    public int SetSubtitleFont(String font) {
        return 0;
    }

    @JavascriptInterface
    public void SetSubtitleLangs(String primaryLang, String secondaryLang) {
        this.parseJsonOrString(primaryLang).ifPresent(new SettingsConsumer(this, 2));
        this.parseJsonOrString(secondaryLang).ifPresent(new SettingsConsumer(this, 3));
        this.getPlayer().ifPresent(new LanguagePairAction(primaryLang, secondaryLang, 1));
    }

    @JavascriptInterface
    public void SetSubtitlePID(int pid) {
        this.getPlayer().ifPresent(new IntArgAction(pid, 2));
    }

    @JavascriptInterface
    public int SetSubtitlePos(int pos) {
        return 0;
    }

    @JavascriptInterface
    public int SetSubtitleSize(int size) {
        this.getUserSettings().putInt("subtitlesSize", size);
        return 0;
    }

    @JavascriptInterface
    public void SetSubtitles(boolean enabled) {
        this.getUserSettings().putBoolean("subtitles_on", enabled);
        this.getPlayer().ifPresent(new SubtitleToggleAction(enabled, 0));
    }

    @JavascriptInterface
    public void SetSubtitlesColor(int color) {
        this.getUserSettings().putInt("subtitle_color", color);
    }

    @JavascriptInterface
    public void SetSubtitlesEncoding(String encoding) {
        this.getPlayer().ifPresent(new ActionConsumer3(encoding, 2));
    }

    @JavascriptInterface
    public void SetSubtitlesLang(String lang) {
        String secondaryLang = this.getUserSettings().getString("sec_subtitle_lang", "");
        this.SetSubtitleLangs(lang, secondaryLang);
    }

    @JavascriptInterface
    public void SetSubtitlesSize(int size) {
        this.getUserSettings().putInt("subtitle_size", size);
    }

    @JavascriptInterface
    public void SetSyncCorrection(int interval, int timeout) {
    }

    @JavascriptInterface
    public void SetSyncOffsetCorrection(int offset) {
    }

    @JavascriptInterface
    public int SetSyncOffsetForRT(int offset) {
        return 0;
    }

    @JavascriptInterface
    public int SetTeletext(int enabled) {
        return 0;
    }

    @JavascriptInterface
    public int SetTeletextPID(int pid) {
        return 0;
    }

    @JavascriptInterface
    public int SetTopWin(int winNum) {
        if (winNum == 1) {
            this.mainHandler.post(new UiTask(this, 1));
            this.getPlayer().ifPresent(PlayerControls.BRING_TO_FRONT);
        } else if (winNum == 0) {
            this.mainHandler.post(new UiTask(this, 2));
            this.getPlayer().ifPresent(PlayerCommands.SEND_TO_BACK);
        }
        return 0;
    }

    @JavascriptInterface
    public void SetTransparentColor(int color) {
        this.mainHandler.post(new ViewTask(this, color));
    }

    @JavascriptInterface
    public void SetUiLang(String pLang) {
        if (pLang == null) {
            return;
        }

        if (pLang.startsWith("{")) {
            try {
                this.parseArgs(pLang, UiLanguageArg.class);
            } catch (ArgumentParseException e) {
                Logger2.logException(e);
            }
        } else {
            this.getUserSettings().putString("language", pLang);
        }

    }

    @JavascriptInterface
    public int SetUserFlickerControl(int mode) {
        return mode;
    }

    @JavascriptInterface
    public int SetViewport(int width, int height, int x, int y) {
        Viewport current = this.viewport;
        if (current.x == x && current.y == y && current.width == width && current.height == height) {
            Object[] args = new Object[0];
            Logger2.LOG.warn("Requested viewport is the same", args);
        } else {
            current.x = x;
            current.y = y;
            current.width = width;
            current.height = height;
            this.mainHandler.post(new ViewportTask(this, width, height, x, y));
        }
        return 0;
    }

    @JavascriptInterface
    public void SetViewportEx(int width, int height, int x, int y, int clipWidth, int clipHeight, int clipX, int clipY, boolean saveClip) {
        this.SetViewport(width, height, x, y);
    }

    @JavascriptInterface
    public void SetViewportEx(int width, int height, int x, int y, int clipWidth, int clipHeight, int clipX, int clipY) {
        this.SetViewportEx(width, height, x, y, clipWidth, clipHeight, clipX, clipY, false);
    }

    @JavascriptInterface
    public int SetVolume(int volume) {
        return this.audio.adjustVolume(volume);
    }

    @JavascriptInterface
    public void SetWebProxy(String host, int port, String user, String password, String excludeList) {
        this.getWebView().ifPresent(new WebProxyAction(host, port, excludeList));
    }

    @JavascriptInterface
    public void SetWinAlphaLevel(int winNum, int alpha) {
        if (winNum == 0) {
            this.getWebView().ifPresent(new IntArgAction(alpha, 1));
        } else if (winNum == 1) {
            Drawable background = this.getPlayer().map(ValueMappers.BACKGROUND).orElse(null);
            if (background == null) {
                Object[] args = new Object[0];
                Logger2.LOG.warn("sView.getBackground() is NULL", args);
            } else {
                this.mainHandler.post(new ViewTask(background, alpha));
            }
        }

    }

    @JavascriptInterface
    public void SetWinMode(int winNum, int mode) {
        if (winNum == 1) {
            topWinPlayer = mode == 1;
            WinModeHelper.apply(this, 4, this.getPlayer());
        } else if (winNum == 0) {
            topWinOverlay = mode == 1;
            WinModeHelper.apply(this, 5, this.getWebView());
        }
    }

    @JavascriptInterface
    public int ShowVideoImmediately(int mode) {
        return 0;
    }

    @JavascriptInterface
    public void StartLocalCfg() {
        if (this.serviceButtonEnabled) {
            localConfig.openSettings();
        }

    }

    @JavascriptInterface
    public void Stop() {
        UiTask stopTask = new UiTask(this, 0);
        this.getMainScreen().ifPresent(new CookieUpdater(stopTask));
    }

    @JavascriptInterface
    public String Version() {
        VersionInfo info = device.getVersionInfo();
        String jsApiVersion = info.getJsApiVersion();
        String stbApiVersion = info.getStbApiVersion();
        String playerVersion = info.getPlayerEngineVersion();
        String suffix = this.getPrimarySource().getBoolean("allow_emulator_user_agent_info", false)
                ? StringBuilders.of(" StbEmu(").append(userAgentProvider.get().getVersion()).append(")").toString() : "";
        return String.format("JS API version: %s; STB API version: %s; Player Engine version: %s", jsApiVersion, stbApiVersion, playerVersion) + suffix;
    }

    @JavascriptInterface
    public void WriteCFG(String cfg) {
        ((StbSettings) this.settingsProvider).configData().putString("cfg", cfg);
    }

    @JavascriptInterface
    public String getHash(String value) {
        return value;
    }

    @JavascriptInterface
    public boolean SetNativeStringMode(boolean mode) {
        return Boolean.TRUE;
    }

    @JavascriptInterface
    public boolean isInstalled(String packageName) {
        return Boolean.FALSE;
    }

    @JavascriptInterface
    public void Continue() {
            this.getPlayer().ifPresent(PlayerControls.RESUME);
    }

    @JavascriptInterface
    public void ClearStatistics() {

    }

    @JavascriptInterface
    public void SetPlayerOption(String key, String value) {

    }

    @JavascriptInterface
    public void ConfigNetRc(String serial_port, String set_config_string) {

    }

    @JavascriptInterface
    public void setFrontPanel(String time, boolean substract_to_real_time) {

    }

    @JavascriptInterface
    public void Debug(String message) {

    }

    @JavascriptInterface
    public void DeinitPlayer() {

    }

    @JavascriptInterface
    public void DeleteAllCookies() {

    }

    @JavascriptInterface
    public String ExtProtocolCommand(String protocol, String command, String args) {
        return "";
    }

    @JavascriptInterface
    public String GetDeviceImageDesc() {
        return device.getImageInfo().description;
    }

    @JavascriptInterface
    public String GetDeviceImageVersion() {
        return device.getImageInfo().version;
    }

    @JavascriptInterface
    public String GetDeviceImageVersionCurrent() {
        ImageInfo info = device.getImageInfo();
        return info.description + " " + info.build;

    }

    @JavascriptInterface
    public String GetDeviceMacAddress() {
        return getPrimarySource().getString("mac_address", "");
    }

    @JavascriptInterface
    public String GetDeviceModel() {
        return device.getModel().getName();
    }

    @JavascriptInterface
    public String GetDeviceModelExt() {
        return device.getModel().getName();

    }

    @JavascriptInterface
    public String GetDeviceSerialNumber() {
        return getPrimarySource().getString("serial_number", "");
    }

    @JavascriptInterface
    public String GetDeviceVersionHardware() {
        return getPrimarySource().getString("hardware_version", "");
    }

    @JavascriptInterface
    public String GetDeviceVendor() { return getPrimarySource().getString("hardware_vendor", ""); }

    @JavascriptInterface
    public String GetDeviceActiveBank() {
        return String.format(Locale.getDefault(), "Bank %d", ((StbSettings) settingsProvider).deviceSettings().getInt("GetCurrentBank", 0));
    }

    @JavascriptInterface
    public String GetExtProtocolList() {
        return "[]";
    }

    @JavascriptInterface
    public String GetMetadataInfo() {
        return this.toJsonOrString(new MetadataInfo(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));

    }

    @JavascriptInterface
    public String GetNetworkWifiMac() {
        return networkInfo.getWifiMac();
    }

    @JavascriptInterface
    public String GetPosStr() {
        return "";
    }

    @JavascriptInterface
    public String GetSmbGroups() {
        GetSmbWorkGroupsResult.GetSmbWorkGroupsResultBuilder groupsBuilder = new GetSmbWorkGroupsResult.GetSmbWorkGroupsResultBuilder();
        SmbBrowser browser = smbBrowserProvider.get();
        SmbGroups groups = browser.listGroups().onStart(new BridgeCallback(this, 2)).onFinish(new SmbFinallyAction(this, 1)).onFailure(new SmbErrorHandler(this, browser, groupsBuilder)).ignoreErrors().await();
        if (groups != null) {
            List<String> fileNames = (List) groups.groups.stream().map(StateMappers.GROUP_NAME).collect(Collectors.toList());
            groupsBuilder.files(fileNames);
        }

        List<String> fileNames = groupsBuilder.files$value;
        if (!groupsBuilder.files$set) {
            fileNames = new ArrayList<>();
        }
        String errMsg = "";
        GetSmbWorkGroupsResult resultGroups = new GetSmbWorkGroupsResult(fileNames, errMsg, groupsBuilder.errCode);
        String json = this.toJsonOrString(resultGroups);
        return json;
    }

    @JavascriptInterface
    public String GetSmbServers(String pArgs) {
        UriInfo uriInfo = this.parseArgs(pArgs, UriInfo.class);
        if (uriInfo == null) {
            Object[] args = new Object[]{pArgs};
            Logger2.LOG.error("Could not parse arguments: %s", args);
            return "";
        } else {
            GetSmbServersResult.GetSmbServersBuilder serversBuilder = new GetSmbServersResult.GetSmbServersBuilder();
            SmbBrowser browser = this.smbBrowserProvider.get();
            SmbServers servers = browser.listServers(uriInfo.getGroup()).onStart(new SmbServersStart(this, uriInfo)).onFinish(new SmbFinallyAction(this, 2)).onFailure(new SmbErrorHandler(this, browser, serversBuilder)).ignoreErrors().await();
            if (servers != null) {
                Stream serverStream = servers.servers.stream();
                List serverNames = (List) serverStream.map(ValueMappers.SERVER_NAME).collect(Collectors.toList());
                serversBuilder.files(serverNames);
            }

            String errMsg = "";
            List files;
            if (serversBuilder.filesSet) {
                files = serversBuilder.files;
            } else {
                files = new ArrayList();
            }

            GetSmbServersResult result = new GetSmbServersResult(files, errMsg, serversBuilder.errCode);
            return this.toJsonOrString(result);
        }
    }

    @JavascriptInterface
    public String GetSmbShares(String pArgs) {
        GetSmbSharesArg sharesArg = this.parseArgs(pArgs, GetSmbSharesArg.class);
        if (sharesArg == null) {
            Object[] args = new Object[]{pArgs};
            Logger2.LOG.error("Could not parse arguments: %s", args);
            return "";
        } else {
            GetSmbSharesResultWrapper.GetSmbSharesBuilder wrapperBuilder = new GetSmbSharesResultWrapper.GetSmbSharesBuilder();
            SmbBrowser browser = this.smbBrowserProvider.get();
            SmbShares shares = browser.listShares(sharesArg.getServer()).onStart(new BridgeCallback(this, 0)).onFinish(new SmbFinallyAction(this, 0)).onFailure(new SmbErrorHandler(this, browser, wrapperBuilder)).ignoreErrors().await();
            if (shares != null) {
                GetSmbSharesResultWrapper.GetSmbSharesResult.GetSmbSharesResultBuilder resultBuilder = (new GetSmbSharesResultWrapper.GetSmbSharesResult.GetSmbSharesResultBuilder()).shares((List) shares.shares.stream().map(StbMappers.SHARE_NAME).collect(Collectors.toList())).serverIp(Optional.ofNullable(shares.host).map(PlayerMappers.HOST_ADDRESS).orElse("127.0.0.0"));
                List shareNames;
                if (resultBuilder.sharesSet) {
                    shareNames = resultBuilder.shares;
                } else {
                    shareNames = new ArrayList();
                }

                GetSmbSharesResultWrapper.GetSmbSharesResult result = new GetSmbSharesResultWrapper.GetSmbSharesResult(shareNames, resultBuilder.serverIp, resultBuilder.errCode);
                wrapperBuilder.result(result);
            }

            GetSmbSharesResultWrapper wrapper = new GetSmbSharesResultWrapper(wrapperBuilder.result, wrapperBuilder.errMsg, wrapperBuilder.errCode);
            return this.toJsonOrString(wrapper);
        }
    }

    @JavascriptInterface
    public String GetStorageInfo(String pArgs) {
        AtomicInteger index = new AtomicInteger(1);
        Stream deviceStream = this.storage.getVolumes().stream();
        Function mapper = new StorageInfoMapper(this, index);
        List infoList = (List) deviceStream.map(mapper).collect(Collectors.toList());
        return this.toJsonOrString(new StorageInfoList(infoList));
    }

    @JavascriptInterface
    public String GetSystemPaths() {
        return "{\"result\":{\"root\":\"/home/web/\",\"media\":\"/media/\"}}";
    }

    @JavascriptInterface
    public String GetTeletextLang() {
        return "";
    }

    @JavascriptInterface
    public String GetTeletextPIDs() {
        return "[]";
    }

    @JavascriptInterface
    public String GetUID(String pSalt) {
        String uid = "";
        String deviceId;
        try {
            deviceId = this.getPrimarySource().getString("device_id", "");
            String signature = this.getPrimarySource().getString("device_signature", "");
            if (this.getPrimarySource().getBoolean("send_device_id", false)) {
                boolean useCustomId = this.getPrimarySource().getBoolean("device_custom_dev_id2", false);
                if (useCustomId && !signature.isEmpty()) {
                    uid = signature;
                } else {
                    if (pSalt != null && !pSalt.isEmpty()) {
                        String signed = StringBuilders.sign(deviceId, pSalt);
                        uid = signed;
                    } else {
                        uid = StringBuilders.sign(deviceId, deviceId);
                    }

                    this.getPrimarySource().putString("device_signature", uid);
                }
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }

        return uid;
    }

    @JavascriptInterface
    public String GetUID(String pSalt, int pFirst, int pSecond) {
        return "";


    }

    @JavascriptInterface
    public String GetUID(String pKey, String pValue) {
        String uid = "";
        if (pValue != null && !pValue.isEmpty()) {
            try {
                boolean sendDeviceId = this.getPrimarySource().getBoolean("send_device_id", false);
                boolean useCustomId = this.getPrimarySource().getBoolean("device_custom_dev_id2", false);
                String customId = this.getPrimarySource().getString("device_id2", "");
                if (sendDeviceId) {
                    if (useCustomId && !customId.isEmpty()) {
                        uid = customId;
                    } else {
                        if (pKey.equals(pValue)) {
                            String signed = StringBuilders.sign(pValue, pKey);
                            String digest = StringBuilders.digest(signed);
                            uid = digest.toUpperCase();
                        } else if ("device_id".equals(pKey)) {
                            uid = this.getPrimarySource().getString("device_id", "");
                        }

                        this.getPrimarySource().putString("device_id2", uid);
                    }
                }
            } catch (Exception e) {
                Logger2.logException(e);
            }

            return uid;
        } else {
            return this.GetUID(pKey);
        }
    }

    @JavascriptInterface
    public String GetWepKey128ByPassPhrase(String passphrase) {
        return "-- GetWepKey128ByPassPhrase --";
    }

    @JavascriptInterface
    public String GetWepKey64ByPassPhrase(String passphrase) {
        return "-- GetWepKey64ByPassPhrase --";
    }


    @JavascriptInterface
    public void HideVirtualKeyboard() {
    }

    @JavascriptInterface
    public void HideVirtualKeyboardEx() {
    }

    @JavascriptInterface
    public void IgnoreUpdates(boolean ignore) {

    }

    @JavascriptInterface
    public void InitPlayer() {
        this.getWebView().ifPresent(ViewActions.INIT_VIEW);
        this.getPlayer().ifPresent(SetupActions.INIT_PLAYER);
        this.cas.reset();
    }

    @JavascriptInterface
    public boolean IsFileExist(String path) {
        return Boolean.valueOf(this.pathExists(path));
    }

    @JavascriptInterface
    public boolean IsFolderExist(String path) {
        return Boolean.valueOf(this.pathExists(path));
    }

    @JavascriptInterface
    public void LoadCASIniFile(String path) {

    }

    @JavascriptInterface
    public void LoadExternalSubtitles(String url) {
        this.getPlayer().ifPresent(new ActionConsumer3(url, 3));
    }

    @JavascriptInterface
    public void LoadURL(String url) {
        if (url != null) {
            if ("file:///home/web/services.html".equals(url)) {
                this.mainHandler.post(new UrlRunnable(this, url, 0));
            } else if ("file:///home/web/index.htm".equals(url)) {
                this.webApp.init();
            }
        }

    }

    @JavascriptInterface
    public void ShowSubtitle(int start, int end, String text) {

    }

    @JavascriptInterface
    public void ShowVirtualKeyboard(boolean show) {

    }

    @JavascriptInterface
    public void ShowVirtualKeyboard() {
        this.ShowVirtualKeyboard(true);
    }

    @JavascriptInterface
    public SubtitleParser QueryInterface(String name) {
        return this;
    }

    @JavascriptInterface
    @Deprecated
    public void Step() {
    }

    @JavascriptInterface
    public void StandBy(boolean standBy) {
        this.getUserSettings().putBoolean("standByMode", standBy);
    }

    @JavascriptInterface
    public void ResetUserFs() {

    }

    @JavascriptInterface
    public void Rotate(int angle) {

    }

    @JavascriptInterface
    public void SaveFile(String path, String content) {

    }

    @JavascriptInterface
    public void TeletextCommand(String command) {

    }

    @JavascriptInterface
    public void TeletextShow(String show) {

    }

    @JavascriptInterface
    public void TeletextTransparency(String transparency) {

    }

    @JavascriptInterface
    public void SetAlphaLevel(String level) {

    }

    @JavascriptInterface
    public int SetAspect(int aspect) {
        return 0;
    }

    @JavascriptInterface
    public void SetAudioOperationalMode(int mode) {

    }

    @JavascriptInterface
    public void SetAutoFrameRate(int mode) {

    }

    @JavascriptInterface
    public void SetBufferSize(int size, int maxSize) {

    }

    @JavascriptInterface
    public void SetCheckSSLCertificate(int check) {

    }

    @JavascriptInterface
    public void SetContrast(int contrast) {

    }

    @JavascriptInterface
    public void SetCustomHeader(String header) {

    }

    @JavascriptInterface
    public void SetDefaultFlicker(int flicker) {

    }

    @JavascriptInterface
    public void SetHDMIAudioOut(int mode) {

    }

    @JavascriptInterface
    public void SetInputLang(String lang) {

    }

    @JavascriptInterface
    public void SetInternalPortalActive(boolean active) {

    }

    @JavascriptInterface
    public void SetLoop(int loop) {

    }

    @JavascriptInterface
    public void SetMicVolume(int volume) {

    }

    @JavascriptInterface
    public void SetNetRcStatus(boolean enabled) {

    }

    @JavascriptInterface
    public void SetObjectCacheCapacities(int minDead, int maxDead, int total) {

    }

    @JavascriptInterface
    public void SetPixmapCacheSize(int size) {

    }

    @JavascriptInterface
    public void SetSaturation(int saturation) {

    }

    @JavascriptInterface
    public void SetScreenSaverInitAttr(String attr) {

    }

    @JavascriptInterface
    public void SetStereoMode(int mode) {

    }

    @JavascriptInterface
    public void SetSubtitlesFont(String font) {

    }

    @JavascriptInterface
    public void SetSubtitlesOffs(int offset) {

    }

    @JavascriptInterface
    public void SetSyslogLevel(int level) {

    }

    @JavascriptInterface
    public void SetupRTSP(int type, int flags) {

    }

    @JavascriptInterface
    public void SetupSPdif(int mode) {

    }

    @JavascriptInterface
    public void SetupWebCAS(String serverAddr, String companyName) {

    }

    @JavascriptInterface
    public void SetVideoControl(int mode) {

    }

    @JavascriptInterface
    public void SetVideoState(int state) {

    }

    @JavascriptInterface
    public void SetWebCASLogging(String logging) {

    }

    @JavascriptInterface
    public void SetWebMode(boolean enabled, String url) {

    }

    @JavascriptInterface
    public void Pause() {
        this.getPlayer().ifPresent(ViewActions.PAUSE);
    }

    @JavascriptInterface
    public void SetDRC(int high, int low) {

    }

    @JavascriptInterface
    public void SetEventCallbackExt() {

    }

    @JavascriptInterface
    public void EnableAppButton(boolean enable) {

    }

    @JavascriptInterface
    public void EnableCustomNavigation(boolean enable) {

    }

    @JavascriptInterface
    public void EnableJavaScriptInterrupt(boolean enable) {

    }

    @JavascriptInterface
    public void EnableMulticastProxy(boolean enable) {
        this.getUserSettings().putBoolean("mc_proxy_enabled", enable);
    }

    @JavascriptInterface
    public void EnableServiceButton(boolean enable) {
        this.serviceButtonEnabled = enable;
    }

    @JavascriptInterface
    public void EnableSetCookieFrom(String domain, boolean enable) {

    }

    @JavascriptInterface
    public void EnableSpatialNavigation(boolean enable) {

    }

    @JavascriptInterface
    public void EnableTvButton(boolean enable) {

    }

    @JavascriptInterface
    public void ForceHDMItoDVI(int force) {

    }

    @JavascriptInterface
    public void installApplication(String path) {

    }

    @JavascriptInterface
    public void installApplicationByURL(String url) {

    }

    @JavascriptInterface
    public SubtitleParser gSTB() {
        return this;
    }

    @JavascriptInterface
    public void startApplication(String packageName) {

    }

    @JavascriptInterface
    public void WritePrefs(String prefs) {

    }

    @JavascriptInterface
    public void __UNKNOWN_METHOD__(String methodName, String methodArgs) {
        Object[] args = new Object[]{methodName, methodArgs};
        Logger2.LOG.error("Method %s(%s) not found", args);
    }

    @Override
    public void release() {
        if (this.initSubscription != null && !this.initSubscription.isDisposed()) {
            this.initSubscription.dispose();
        }

        if (this.playerSubscription != null && !this.playerSubscription.isDisposed()) {
            this.playerSubscription.dispose();
        }

        this.audio.release();
        this.hdmiMonitor.removeListener(this);
    }

    @Override
    public void onStateChanged(HdmiStateMonitor.State state) {
        int eventCode;
        if (state.connected) {
            eventCode = 32;
        } else {
            eventCode = 33;
        }

        this.getPortal().ifPresent(new IntArgAction(eventCode, 3));
    }

    @JavascriptInterface
    public int getChromaKey() {
        return this.getWebView().map(ValueMappers.CHROMA_KEY).orElse(0);
    }

    @Override
    public void init() {
        EventStream events = eventSource.observe();
        EventFilter filter = EventFilter.INSTANCE;
        Objects.requireNonNull(events);
        CompletionAction emptyAction = ErrorHandler2.EMPTY_ACTION;
        ObservableStage filtered = new ObservableStage<>(events, filter, emptyAction);
        EventMapper mapper = EventMapper.INSTANCE;
        io.reactivex.rxjava3.functions.Consumer emptyCallback = ErrorHandler2.EMPTY_CALLBACK;
        this.initSubscription = new ObservableStage<>(filtered, emptyCallback, mapper).subscribe(new BridgeCallback(this, 1), ErrorHandler2.ERROR_CALLBACK, emptyAction);
        this.audio.init();
        this.hdmiMonitor.addListener(this);
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The player object (stbPlayer): play requests and commands reach the current player. */
@RunWith(RobolectricTestRunner.class)
public class JavascriptPlayerBridgeTest {
    /** The calls the current player got, as "name arguments...". */
    private final List<List<Object>> calls = new ArrayList<>();
    private JavascriptPlayerBridge player;

    @Before
    public void setUp() {
        Plugin plugin = (Plugin) Proxy.newProxyInstance(Plugin.class.getClassLoader(), new Class<?>[]{Plugin.class},
                (proxy, method, args) -> {
                    List<Object> call = new ArrayList<>();
                    call.add(method.getName());
                    if (args != null) {
                        call.addAll(Arrays.asList(args));
                    }
                    calls.add(call);
                    if (method.getReturnType() == long.class) {
                        return 90_000L;
                    }
                    return method.getReturnType() == int.class ? (Object) 0 : null;
                });
        ScreenHost players = (ScreenHost) Proxy.newProxyInstance(ScreenHost.class.getClassLoader(), new Class<?>[]{ScreenHost.class},
                (proxy, method, args) -> plugin);
        // the box's component as the app component makes it, over the proxy's players
        AppComponent2 app = ComponentHolder.component;
        StbSettings settings = new StbSettings(app.storageSettingsProvider.get(), app.profileRepositoryProvider.get(),
                app.databaseProvider.get().getPortalDataDao());
        player = new JavascriptPlayerBridge(BridgeTestSupport.context(RuntimeEnvironment.getApplication(),
                new ScriptTargetImpl(() -> new StbComponent(RuntimeEnvironment.getApplication(), null, players, settings,
                        null, null, null)), players));
    }

    private List<Object> played() {
        ShadowLooper.idleMainLooper();
        return calls.stream().filter(call -> call.get(0).equals("Play")).findFirst().orElse(null);
    }

    @Test
    public void playHandsTheUrlToTheCurrentPlayer() {
        player.play("{uri: 'http://127.0.0.1:8/live/1.ts', subtitlesFile: 'http://127.0.0.1:8/1.srt'}");
        List<Object> play = played();
        assertEquals("http://127.0.0.1:8/live/1.ts", ((ProfileSettings2) play.get(1)).getUrl().get());
        PlaybackOptions options = (PlaybackOptions) play.get(2);
        assertEquals("http://127.0.0.1:8/1.srt", options.subtitleFile);
        assertEquals(-1, options.audioTrackId);
    }

    @Test
    public void boxPathsPlayAsFiles() {
        player.play("{uri: '/media/USB-1//movies/a.mkv'}");
        assertEquals("file:///media/USB-1//movies/a.mkv", ((ProfileSettings2) played().get(1)).getUrl().get());
    }

    @Test
    public void badJsonPlaysNothing() {
        player.play("{uri: ");
        assertEquals(null, played());
    }

    @Test
    public void commandsAndGettersGoToThePlayer() {
        player.pause();
        player.resume();
        player.stop();
        player.SETTER_position(12);
        player.SETTER_aspectConversion(0);
        assertEquals(Arrays.asList("pause", "resume", "stop"), Arrays.asList(calls.get(0).get(0), calls.get(1).get(0), calls.get(2).get(0)));
        assertEquals(Arrays.asList("seekTo", 12_000L), calls.get(3));
        assertEquals(Arrays.asList("setAspectRatio", VideoSurfaceMode.SURFACE_FILL), calls.get(4));
        assertEquals(90, player.GETTER_duration());
        assertEquals(90_000L, player.GETTER_durationMs());
        assertEquals("[1.0]", player.GETTER_JSON_speeds());
        player.setViewport("{\"x\":10,\"y\":20,\"width\":400,\"height\":300}");
        assertEquals(Arrays.asList("setViewport", 400, 300, 10, 20), calls.get(calls.size() - 1));
    }

    @Test
    public void languagesAreKeptInTheBoxSettings() {
        player.SETTER_audioPrimaryLanguage("deu");
        player.SETTER_subtitlesColor(0xFFFF00);
        assertEquals("deu", player.GETTER_audioPrimaryLanguage());
        assertEquals(0xFFFF00, player.GETTER_subtitlesColor());
        assertTrue(player.GETTER_JSON_audioLanguages().startsWith("[\"deu\""));
    }
}

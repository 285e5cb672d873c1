package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** What every bridge answers: its method list, unknown methods, and the page's JSON. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsBridgeTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private JavascriptDownloadManager bridge() {
        return new JavascriptDownloadManager(BridgeTestSupport.context(context, new ScriptTargetImpl(() -> new BridgeComponent(null))));
    }

    @Test
    public void methodsListsTheScriptMethods() throws Exception {
        List<?> names = JsonHelper.mapper.readValue(bridge().__methods(), List.class);
        assertTrue(names.containsAll(Arrays.asList("AddJob", "GetQueueInfo", "__methods", "__noSuchMethod__")));
        assertTrue(!names.contains("toJson") && !names.contains("getContext"));
    }

    @Test
    public void unknownMethodGivesItsArgumentsBack() {
        assertEquals("[1,\"a\"]", bridge().__noSuchMethod__("Reboot", "[1,\"a\"]"));
    }

    @Test
    public void pageJsonIsReadLeniently() {
        JavascriptDownloadManager bridge = bridge();
        PlayConfig config = bridge.parseJson("{uri: 'http://host/a.ts', subtitlesFile: '/media/a.srt', extra: 1}", PlayConfig.class);
        assertEquals("http://host/a.ts", config.getUri());
        assertEquals("/media/a.srt", config.getSubtitlesFile());
        assertNull(bridge.parseJson("{uri:", PlayConfig.class));
    }

    @Test(expected = IllegalStateException.class)
    public void webViewWithoutScriptTargetMakesNoBridge() {
        new JavascriptDownloadManager(BridgeTestSupport.context(context, null));
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** pvrManager.CreateTask: the result codes of its checks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskBridgeTest {
    private static final long HOUR = 3_600_000L;
    private static final long START = 1_700_000_000_000L;

    private TaskBridge pvr;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        VolumeProvider volumes = new VirtualFileSystemVolumes(context, "site", Collections.emptyList());
        volumes.mount();
        pvr = new TaskBridge(BridgeTestSupport.context(context, new ScriptTargetImpl(() -> new BridgeComponent(volumes))));
    }

    @Test
    public void usbDestinationIsTakenButNotRecorded() {
        assertEquals("-4", pvr.CreateTask("news", "/media/USB-1/news.ts", START, START + HOUR));
    }

    @Test
    public void wrongArgumentsGiveTheirCodes() {
        assertEquals("-1", pvr.CreateTask("news", "/media/USB-1/news.ts", 0L, START));
        assertEquals("-3", pvr.CreateTask("news", "/media/USB-1/news.ts", START + HOUR, START));
        assertEquals("-3", pvr.CreateTask("news", "/media/USB-1/news.ts", START, START + 25 * HOUR));
        assertEquals("-5", pvr.CreateTask("news", "/tmp/news.ts", START, START + HOUR));
        pvr.SetMaxRecordingCnt(0);
        assertEquals("-9", pvr.CreateTask("news", "/media/USB-1/news.ts", START, START + HOUR));
    }

    @Test
    public void textTimesAreDatesOrSeconds() {
        assertEquals("-4", pvr.CreateTask("news", "USB-1/news.ts", "20240101100000", "20240101110000"));
        assertEquals("-3", pvr.CreateTask("news", "USB-1/news.ts", "1700003600", "1700000000"));
    }
}

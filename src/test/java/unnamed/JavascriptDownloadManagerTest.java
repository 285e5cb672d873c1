package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** stbDownloadManager: jobs the page adds and starts are fetched into files. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JavascriptDownloadManagerTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private HttpServer server;
    private JavascriptDownloadManager manager;

    @Before
    public void setUp() throws Exception {
        server = BridgeTestSupport.server("recorded stream");
        manager = new JavascriptDownloadManager(BridgeTestSupport.context(
                RuntimeEnvironment.getApplication(), new ScriptTargetImpl(() -> new BridgeComponent(null))));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String waitForJob(double id) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            String info = manager.GetQueueInfo(String.valueOf((int) id));
            if (!info.contains("state=STOPPED") && !info.contains("state=RUNNING")) {
                return info;
            }
            Thread.sleep(50);
        }
        return manager.GetQueueInfo(String.valueOf((int) id));
    }

    @Test
    public void startedJobWritesTheFile() throws Exception {
        File target = new File(temp.getRoot(), "movie.ts");
        assertTrue(manager.AddJob(BridgeTestSupport.url(server, "/movie.ts"), target.getPath()));
        assertTrue(manager.StartJob(0));

        String info = waitForJob(0);
        assertTrue(info, info.contains("state=COMPLETED"));
        assertTrue(info, info.contains("progressPct=100"));
        assertEquals("recorded stream", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void failedDownloadIsAPermanentError() throws Exception {
        File target = new File(temp.getRoot(), "none.ts");
        manager.AddJob(BridgeTestSupport.url(server, "/missing.ts"), target.getPath());
        manager.StartJob(0);

        String info = waitForJob(0);
        assertTrue(info, info.contains("state=PERMANENT_ERROR"));
        assertFalse(target.exists());
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.json.JSONArray;
import org.json.JSONObject;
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
        Context context = RuntimeEnvironment.getApplication();
        VirtualFileSystemVolumes volumes = new VirtualFileSystemVolumes(context, "site", Collections.emptyList());
        volumes.mount();
        volumes.putFile("/media/USB-1", temp.getRoot().getPath(), "", new MountPointAuth(null, "", ""));
        manager = new JavascriptDownloadManager(BridgeTestSupport.context(
                context, new ScriptTargetImpl(() -> new BridgeComponent(volumes))));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private JSONObject waitForJob(double id, int busyState) throws Exception {
        for (int i = 0; i < 100; i++) {
            JSONObject info = new JSONArray(manager.GetQueueInfo(String.valueOf((int) id))).getJSONObject(0);
            if (info.getInt("state") != busyState && info.getInt("state") != 2) {
                return info;
            }
            Thread.sleep(50);
        }
        return new JSONArray(manager.GetQueueInfo(String.valueOf((int) id))).getJSONObject(0);
    }

    @Test
    public void startedJobWritesTheFile() throws Exception {
        File target = new File(temp.getRoot(), "movie.ts");
        assertTrue(manager.AddJob(BridgeTestSupport.url(server, "/movie.ts"), "/media/USB-1/movie.ts"));
        assertTrue(manager.StartJob(0));

        JSONObject info = waitForJob(0, 0);
        assertEquals(info.toString(), "Completed", info.getString("stateStr"));
        assertEquals(100, info.getInt("progressPct"));
        assertEquals("recorded stream", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));

        // a path in no mounted volume is refused
        assertFalse(manager.AddJob(BridgeTestSupport.url(server, "/movie.ts"), new File(temp.getRoot(), "b.ts").getPath()));
        assertFalse(manager.AddJob(BridgeTestSupport.url(server, "/movie.ts"), "/media/USB-1/../../b.ts"));
    }

    @Test
    public void failedDownloadIsAPermanentError() throws Exception {
        File target = new File(temp.getRoot(), "none.ts");
        manager.AddJob(BridgeTestSupport.url(server, "/missing.ts"), "/media/USB-1/none.ts");
        manager.StartJob(0);

        JSONObject info = waitForJob(0, 0);
        assertEquals(info.toString(), 5, info.getInt("state"));
        assertFalse(target.exists());
    }

    @Test
    public void stoppedOrDeletedJobsAreCancelledAndIdsAreNotReused() throws Exception {
        CountDownLatch stopped = new CountDownLatch(1);
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        slow.setExecutor(Executors.newCachedThreadPool());
        slow.start();
        slow.createContext("/slow.ts", exchange -> {
            exchange.sendResponseHeaders(200, 2048);
            OutputStream body = exchange.getResponseBody();
            body.write(new byte[1024]);
            body.flush();
            try {
                stopped.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            body.write(new byte[1024]);
            exchange.close();
        });
        manager.AddJob(BridgeTestSupport.url(slow, "/slow.ts"), "/media/USB-1/slow.ts");
        manager.AddJob(BridgeTestSupport.url(server, "/movie.ts"), "/media/USB-1/a.ts");
        manager.AddJob(BridgeTestSupport.url(server, "/movie.ts"), "/media/USB-1/b.ts");
        manager.StartJob(0);
        while (new JSONArray(manager.GetQueueInfo("0")).getJSONObject(0).getLong("sizeDone") == 0) {
            Thread.sleep(20);
        }
        manager.StopJob(0);
        stopped.countDown();
        assertEquals(0, waitForJob(0, -1).getInt("state"));
        slow.stop(0);

        JavascriptDownloadManager.DownloadJob second = manager.jobs.get(1.0);
        manager.DeleteJob(1, false);
        assertTrue(second.task.isCancelled());
        manager.AddJob(BridgeTestSupport.url(server, "/movie.ts"), "/media/USB-1/c.ts");
        JSONArray all = new JSONArray(manager.GetQueueInfo(""));
        assertEquals(3, all.length());
        assertEquals(new File(temp.getRoot(), "b.ts"), manager.jobs.get(2.0).file);
        assertEquals(new File(temp.getRoot(), "c.ts"), manager.jobs.get(3.0).file);
    }
}

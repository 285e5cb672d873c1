package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.activities.MainScreen;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

@RunWith(RobolectricTestRunner.class)
/** Browsing through the client the portal's GetSmb* calls use, against Samba serving a share on 127.0.0.1. */
public class SmbClientTest {
    @ClassRule
    public static final TemporaryFolder dir = new TemporaryFolder();

    private static final List<Process> smbds = new ArrayList<>();
    private static String server;
    private static String modernServer;

    @BeforeClass
    public static void startSamba() throws Exception {
        // smbd serves the share as its guest user
        assertTrue(dir.getRoot().setExecutable(true, false));
        File share = dir.newFolder("share");
        assertTrue(share.setReadable(true, false) && share.setExecutable(true, false));
        Files.write(new File(share, "a.txt").toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        assertTrue(new File(share, "sub").mkdir());
        // one server that speaks SMB1 only, as older ones do, and one without SMB1, as newer ones are
        server = samba(share, "server min protocol = NT1\nserver max protocol = NT1\n");
        modernServer = samba(share, "server min protocol = SMB2_02\n");
    }

    private static String samba(File share, String protocols) throws Exception {
        File state = dir.newFolder();
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        File conf = new File(state, "smb.conf");
        String paths = String.join("\n", "lock directory", "state directory", "cache directory", "private dir",
                "pid directory", "ncalrpc dir").replaceAll("(?m)$", " = " + state);
        Files.write(conf.toPath(), ("[global]\nserver role = standalone server\n" + protocols
                + "smb ports = " + port + "\ninterfaces = 127.0.0.1\nbind interfaces only = yes\ndisable netbios = yes\n"
                + "map to guest = Bad User\nload printers = no\nprinting = bsd\nprintcap name = /dev/null\n"
                + "log file = " + state + "/log\n" + paths + "\n[media]\npath = " + share + "\nguest ok = yes\nread only = yes\n[private]\npath = " + share + "\nguest ok = no\n")
                .getBytes(StandardCharsets.UTF_8));
        smbds.add(new ProcessBuilder("smbd", "--foreground", "-s", conf.getPath())
                .redirectErrorStream(true).redirectOutput(new File(state, "out")).start());
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket(InetAddress.getLoopbackAddress(), port)) {
                return "127.0.0.1:" + port;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("smbd did not start: " + new String(Files.readAllBytes(new File(state, "out").toPath())));
    }

    @AfterClass
    public static void stopSamba() {
        smbds.forEach(Process::destroy);
    }

    private static List<String> names(List<SmbFileInfo> entries) {
        return entries.stream().map(entry -> entry.name).sorted().collect(Collectors.toList());
    }

    @Test
    public void sharesAndFolderContentAreListed() {
        SmbClient client = new SmbClient();
        SmbShares shares = client.listShares(server).await();
        assertTrue(names(shares.shares).contains("media"));
        assertEquals("127.0.0.1", shares.host.getHostAddress());

        SmbFolderListing listing = client.listFolder("smb://" + server + "/media/").await();
        assertEquals(List.of("a.txt", "sub"), names(listing.files));
        SmbFileInfo file = listing.files.stream().filter(entry -> !entry.directory).findFirst().get();
        assertEquals(5, file.size);

        // a server without SMB1
        assertEquals(List.of("a.txt", "sub"), names(client.listFolder("smb://" + modernServer + "/media/").await().files));
    }

    @Test
    public void unreachableServerGivesNoResultAndAMessage() throws Exception {
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        SmbClient client = new SmbClient();
        Throwable[] error = new Throwable[1];
        assertNull(client.listShares("127.0.0.1:" + closed).onFailure(e -> error[0] = e).ignoreErrors().await());
        assertTrue(client.getErrorMessage(error[0]).length() > 0);
    }

    @Test
    public void portalReachesTheShareThroughTheBoxObject() {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        MainActivity activity = MainScreen.start();
        WebView web = activity.findViewById(R.id.web_view);
        SubtitleParser gSTB = (SubtitleParser) Shadows.shadowOf(web).getJavascriptInterface("gSTB");
        String shares = gSTB.GetSmbShares("{\"server\": \"" + server + "\"}");
        assertTrue(shares, shares.contains("\"media\"") && shares.contains("\"private\""));
        assertEquals("Ok", gSTB.RDir("mount cifs //" + server + "/media /media/SMB-1"));
        String listing = gSTB.ListDir("/media/SMB-1/");
        assertTrue(listing, listing.contains("a.txt") && listing.contains("sub"));

        // the shared storage taken away: the page is told and the volumes are detected again
        assertTrue(gSTB.GetStorageInfo("").contains("/media/USB-1"));
        ShadowEnvironment.reset();
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_UNMOUNTED, Uri.parse("file:///storage/emulated/0")));
        ShadowLooper.idleMainLooper();
        assertEquals("stbKeyboardApi.sendButton('USB_UNMOUNTED')", Shadows.shadowOf(web).getLastEvaluatedJavascript());
        assertEquals("{\"result\":[]}", gSTB.GetStorageInfo(""));
    }
}

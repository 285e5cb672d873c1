package unnamed;

import android.webkit.WebView;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.activities.MainScreen;
import com.telvovia.stbemu.core.db.room.AppDatabase;
import com.telvovia.stbemu.core.player.impl.PlayerTestHost;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Optional;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

@RunWith(RobolectricTestRunner.class)
/** Packets as the companion remote-control app sends them: AES with the password as key. */
public class RemoteCommandHandlerTest {
    private static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();

    private DatagramSocket server;
    private DatagramSocket client;
    private RemoteCommandHandler handler;

    @Before
    public void setUp() throws Exception {
        server = new DatagramSocket(0, LOOPBACK);
        client = new DatagramSocket(0, LOOPBACK);
        client.setSoTimeout(2000);
        handler = new RemoteCommandHandler(LOOPBACK, "secret", server.getLocalPort());
    }

    @After
    public void tearDown() {
        server.close();
        client.close();
    }

    private static Cipher cipher(int mode, String password) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] key = Arrays.copyOf(password.getBytes(StandardCharsets.UTF_8), 32);
        cipher.init(mode, new SecretKeySpec(key, "AES"),
                new IvParameterSpec("erghnlhbnmbnkghy".getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    private Optional<WebEvent> send(String password, JSONObject message) throws Exception {
        byte[] data = cipher(Cipher.ENCRYPT_MODE, password).doFinal(message.toString().getBytes(StandardCharsets.UTF_8));
        client.send(new DatagramPacket(data, data.length, LOOPBACK, server.getLocalPort()));
        DatagramPacket packet = new DatagramPacket(new byte[1024], 1024);
        server.receive(packet);
        return handler.handlePacket(server, packet);
    }

    private static JSONObject press(int keycode, int metaState) throws Exception {
        return new JSONObject().put("msgType", "keyboardKey").put("action", "press")
                .put("keycode", keycode).put("metaState", metaState);
    }

    @Test
    public void keyPressesBecomeButtonsOrCharacters() throws Exception {
        assertEquals(Optional.of(ButtonEvent.BTN_OK), send("secret", press(16777220, 0)));
        assertEquals(Optional.of(ButtonEvent.BTN_CHANNEL_MINUS), send("secret", press(16777217, 1)));
        assertEquals(Optional.of(new CharKeyPress(65, 65)), send("secret", press(65, 0)));
    }

    @Test
    public void packetWithWrongPasswordIsRejected() {
        assertThrows(BadPaddingException.class, () -> send("wrong", press(16777220, 0)));
    }

    @Test
    public void pingIsAnsweredEncryptedToTheSender() throws Exception {
        assertFalse(send("secret", new JSONObject().put("msgType", "pingRequest")).isPresent());
        DatagramPacket reply = new DatagramPacket(new byte[1024], 1024);
        client.receive(reply);
        byte[] plain = cipher(Cipher.DECRYPT_MODE, "secret")
                .doFinal(Arrays.copyOf(reply.getData(), reply.getLength()));
        assertEquals("pingResponse", new JSONObject(new String(plain, StandardCharsets.UTF_8)).getString("msgType"));
    }

    @Test
    public void remoteKeyReachesThePortalOfTheRunningApp() throws Exception {
        AppDatabase database = ComponentHolder.component.databaseProvider.get();
        database.getSettingsDao().putSetting(1, "rc_enabled", true);
        database.getSettingsDao().putSetting(1, "rc_password", "secret");
        MainActivity activity = MainScreen.start();
        ShadowWebView web = Shadows.shadowOf((WebView) activity.findViewById(R.id.web_view));
        String before = web.getLastEvaluatedJavascript();
        byte[] data = cipher(Cipher.ENCRYPT_MODE, "secret").doFinal(press(16777220, 0).toString().getBytes(StandardCharsets.UTF_8));
        PlayerTestHost.await(() -> {
            try {
                client.send(new DatagramPacket(data, data.length, LOOPBACK, RemoteControlManager.PORT));
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            return web.getLastEvaluatedJavascript() != null && !web.getLastEvaluatedJavascript().equals(before);
        });
        assertEquals(ScriptTask.toScript(ButtonEvent.BTN_OK), web.getLastEvaluatedJavascript());
        ComponentHolder.component.remoteControlProvider.get().running.dispose();
    }
}

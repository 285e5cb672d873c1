/*
 * Turns UDP remote-control datagrams into button events. handlePacket gets the text either
 * straight from the packet or by AES/CBC/PKCS5 decryption, using the stored key and the IV from
 * createIv. It parses the text as JSON and dispatches on msgType: keyboardKey presses become a
 * ButtonEvent, ExtraButton or CharKeyPress, and a pingRequest is answered on the given socket with
 * a pingResponse encrypted the same way. Every path that yields no event returns Optional.empty,
 * while crypto, JSON and send failures are thrown to the caller.
 */
package unnamed;

import java.util.Optional;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteCommandHandler {
    public static final SecureRandom RANDOM = new SecureRandom();
    public final InetAddress bindAddress;
    public final int port;
    /**
     * Key text decoded from the constructor's 32-byte buffer; it is re-encoded to bytes for every
     * AES operation, and an empty value switches handlePacket to plain text.
     */
    public String key;

    public RemoteCommandHandler(InetAddress address, String key, int port) {
        this.bindAddress = address;
        this.port = port;

        // The key's UTF-8 bytes are copied into a zeroed 32-byte buffer, so longer keys are
        // truncated. For example, "abc" gives 3 key bytes followed by 29 zero bytes, and a
        // 40-character ASCII key keeps its first 32 characters.
        byte[] ptextBytes = key.getBytes(StandardCharsets.UTF_8);
        byte[] byteArray = new byte[32];
        System.arraycopy(ptextBytes, 0, byteArray, 0, Math.min(key.length(), 32));
        this.key = new String(byteArray, StandardCharsets.UTF_8);
    }

    /**
     * Produces the 16-byte IV that CBC requires, matching the AES block size; the same method
     * serves decrypting requests and encrypting ping replies.
     */
    public static IvParameterSpec createIv() {
        byte iv[] = new byte[16];
        RANDOM.nextBytes(iv);
        // the fixed prefix is 16 bytes long and overwrites all random bytes
        byte[] ptextBytes = "erghnlhbnmbnkghy".getBytes(StandardCharsets.UTF_8);
        System.arraycopy(ptextBytes, 0, iv, 0, ptextBytes.length);
        return new IvParameterSpec(iv);
    }

    public final Optional<WebEvent> handlePacket(DatagramSocket serverSocket, DatagramPacket packet)
            throws NoSuchPaddingException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, IOException, InvalidKeyException, JSONException {
        // Packets without a buffer are ignored, with no reply and no event.
        if (packet.getData() == null) {
            return Optional.empty();
        }

        String plainText;

        if (this.key.isEmpty()) {
            // Plain-text mode decodes only the received region, honouring the packet's offset and
            // length.
            plainText = new String(packet.getData(), packet.getOffset(), packet.getLength(), StandardCharsets.UTF_8);
        } else {
            // Only the first getLength bytes go to the cipher, since the receive buffer may be
            // larger than the datagram. A wrong key or corrupt data makes doFinal throw, and the
            // exception reaches the caller.
            byte[] encrypted = Arrays.copyOf(packet.getData(), packet.getLength());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] keyBytes = this.key.getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), createIv());
            plainText = new String(cipher.doFinal(encrypted));
        }


        // Text that is not a JSON object throws JSONException; a valid object without msgType is
        // only logged.
        JSONObject data = new JSONObject(plainText);
        if (!data.has("msgType")) {
            String message = TextUtil.builder("RC ").append(port).append(": Unrecognized remote command: ").append(plainText).toString();
            AppLog.delegate.info(message, new Object[0]);
            return Optional.empty();
        }

        final String msgType = data.getString("msgType");
        // Only presses are acted on; any other action falls through and returns empty. A
        // keyboardKey message lacking action, keycode or metaState throws JSONException, even for
        // keys that ignore metaState.
        if ("keyboardKey".equals(msgType) && "press".equals(data.getString("action"))) {
            final int key = data.getInt("keycode");
            final int metaState = data.getInt("metaState");
            // Listed codes map to fixed events, and several codes share one event; any unlisted
            // code becomes a CharKeyPress with the code passed as both constructor arguments.
            switch (key) {
                case 43:
                    return Optional.of(ButtonEvent.BTN_VOLUME_UP);
                case 45:
                    return Optional.of(ButtonEvent.BTN_VOLUME_DOWN);
                case 66:
                    return Optional.of(ButtonEvent.BTN_VIDEO_REWIND);
                case 70:
                    return Optional.of(ButtonEvent.BTN_VIDEO_FORWARD);
                case 89:
                    return Optional.of(ButtonEvent.BTN_INFO);
                case 96:
                    return Optional.of(ButtonEvent.BTN_MUTE);
                case 82:
                    return Optional.of(ButtonEvent.BTN_VIDEO_PLAY_PAUSE);
                case 83:
                    return Optional.of(ButtonEvent.BTN_VIDEO_STOP);
                case 16777216:
                    return Optional.of(ButtonEvent.BTN_EXIT);
                case 16777217:
                    // the meta state selects the channel direction
                    return Optional.of(metaState == 0 ? ButtonEvent.BTN_CHANNEL_PLUS : ButtonEvent.BTN_CHANNEL_MINUS);

                case 16777219:
                case 16777313:
                    return Optional.of(ButtonEvent.BTN_BACK);
                case 16777220:
                case 16777221:
                    return Optional.of(ButtonEvent.BTN_OK);

                case 16777234:
                    return Optional.of(ButtonEvent.BTN_LEFT);
                case 16777235:
                    return Optional.of(ButtonEvent.BTN_UP);
                case 16777236:
                    return Optional.of(ButtonEvent.BTN_RIGHT);
                case 16777237:
                    return Optional.of(ButtonEvent.BTN_DOWN);
                case 16777238:
                    return Optional.of(ButtonEvent.BTN_PG_UP);
                case 16777239:
                    return Optional.of(ButtonEvent.BTN_PG_DOWN);

                case 16777264:
                case 16777492:
                    return Optional.of(ButtonEvent.BTN_RED);
                case 16777265:
                case 16777493:
                    return Optional.of(ButtonEvent.BTN_GREEN);
                case 16777266:
                case 16777494:
                    return Optional.of(ButtonEvent.BTN_YELLOW);
                case 16777267:
                case 16777495:
                    return Optional.of(ButtonEvent.BTN_BLUE);
                case 16777268:
                    return Optional.of(ButtonEvent.BTN_REFRESH);
                case 16777269:
                    return Optional.of(ExtraButton.BTN_ASPECT_RATIO);
                case 16777273:
                    return Optional.of(ButtonEvent.BTN_TV);
                case 16777274:
                    return Optional.of(ButtonEvent.BTN_MENU);

                // digits 0..9
                case 48:
                    return Optional.of(ButtonEvent.BTN_KEYPAD_0);
                case 49:
                    return Optional.of(ButtonEvent.BTN_KEYPAD_1);
                case 50:
                    return Optional.of(ButtonEvent.BTN_KEYPAD_2);
                case 51:
                    return Optional.of(ButtonEvent.BTN_KEYPAD_3);
                case 52:
                    return Optional.of(ButtonEvent.BTN_KEYPAD_4);
                case 53:
                    return Optional.of(ButtonEvent.BTN_KEYPAD_5);
                case 54:
                    return Optional.of(ButtonEvent.BTN_KEYPAD_6);
                case 55:
                    return Optional.of(ButtonEvent.BTN_KEYPAD_7);
                case 56:
                    return Optional.of(ButtonEvent.BTN_KEYPAD_8);
                case 57:
                    return Optional.of(ButtonEvent.BTN_KEYPAD_9);

                default:
                    return Optional.of(new CharKeyPress(key, key));
            }
        } else if ("pingRequest".equals(msgType)) {
            // The reply is sent back to the sender's address and port, encrypted with the same key
            // and IV scheme when a key is set; the method still returns empty afterwards.
            JSONObject response = new JSONObject();
            response.put("msgType", "pingResponse");

            byte[] responseBytes = response.toString().getBytes(StandardCharsets.UTF_8);
            if (!this.key.isEmpty()) {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                byte[] keyBytes = this.key.getBytes(StandardCharsets.UTF_8);
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), createIv());
                responseBytes = cipher.doFinal(responseBytes);
            }

            DatagramPacket responsePacket = new DatagramPacket(
                    responseBytes,
                    responseBytes.length
            );
            responsePacket.setAddress(packet.getAddress());
            responsePacket.setPort(packet.getPort());
            serverSocket.send(responsePacket);
        }

        return Optional.empty();
    }
}

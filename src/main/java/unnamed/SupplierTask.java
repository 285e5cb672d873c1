/*
 * Supplies a value chosen by kind. Kind 0 turns a file name into a display name, and kind 1
 * returns FileSystem.UNKNOWN. Kind 2 logs a missing player ID and returns the default player's
 * descriptor, and any other kind logs a missing model ID and returns DeviceModel.MAG424. The
 * constructor stores input the same way for every kind.
 */
package unnamed;

import com.telvovia.stbemu.core.player.impl.PlayerManager;

import java.util.function.Supplier;

import java.util.Objects;

public final class SupplierTask implements Supplier {
    public final String input;
    public final int kind;

    public SupplierTask(String input, int kind) {
        this.kind = kind;

        switch (kind) {
            default:
                this.input = input;
                break;

            case 1:
                this.input = input;
                break;

            case 2:
                this.input = input;
        }

    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // Drops the first 14 characters, then turns '-' into '.' and '_' into ' ', then
                // removes ".json"; for example, "abcdefghijklmnMy_Theme-1.json" becomes "My
                // Theme.1". Input shorter than 14 characters throws
                // StringIndexOutOfBoundsException.
                return this.input.substring(14).replace("-", ".").replace("_", " ").replace(".json", "");

            case 1:
                return FileSystem.UNKNOWN;

            case 2:
                Log2.forest.i("Player with ID " + this.input + " not found. Falling back to " + PlayerManager.DEFAULT_PLAYER_NAME + " player!", new Object[0]);
                PluginDescriptor player = PlayerManager.playerRegistry.get(PlayerManager.DEFAULT_PLAYER_NAME);
                // Throws NullPointerException if the registry holds no entry under the default
                // player name.
                Objects.requireNonNull(player);
                return player;

            default:
                Log2.forest.d("Model ID '%s' not found. Fall back to MAG 424", new Object[]{this.input});
                return DeviceModel.MAG424;
        }
    }
}

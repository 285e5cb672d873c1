/*
 * Supplier whose constructor overload decides what get() produces: the argument's type sets kind 0
 * to 4, the argument is stored as value, and get() switches on kind and casts value back to that
 * type. Each value is read anew on every get() call, so results follow the current state of the
 * stored player, supplier or WifiInfo.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiInfo;

import java.util.Optional;
import java.util.function.Supplier;

import java.util.ArrayList;
import java.util.Collections;

public final class ValueSupplier2 implements Supplier {

    public final int kind;
    public final Object value;
    public ValueSupplier2(com.google.android.exoplayer2.Player value) {
        this.kind = 0;
        this.value = value;
    }
    public ValueSupplier2(PlayerStatus value) {
        this.kind = 1;
        this.value = value;
    }
    public ValueSupplier2(Supplier value) {
        this.kind = 2;
        this.value = value;
    }
    public ValueSupplier2(WifiInfo value) {
        this.kind = 3;
        this.value = value;
    }
    public ValueSupplier2(Context value) {
        this.kind = 4;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 returns the ExoPlayer's current position, read at the moment of the call.
                return ((com.google.android.exoplayer2.Player) this.value).getCurrentPosition();
            case 1:
                {
                    PlayerStatus status = (PlayerStatus) this.value;
                    Object[] args = {status};
                    // Whatever the status, it is logged as a missing key and "exo" is returned.
                    AppLog.DELEGATE.e("Key '%s' not found. Use Exo", args);
                    return "exo";
                }
            case 2:
                // String.valueOf turns a null from the inner supplier into the text "null" rather
                // than throwing.
                return String.valueOf(((Supplier) this.value).get());
            case 3:
                {
                    WifiInfo wifiInfo = (WifiInfo) this.value;
                    // A null WifiInfo, a null SSID, or a mapper that returns null each yield "";
                    // otherwise the SSID passes through NORMALIZE_SSID.
                    return wifiInfo != null ? (String) Optional.ofNullable(wifiInfo.getSSID()).map(FirmwareMapper.NORMALIZE_SSID).orElse("") : "";
                }
            default:
                // Kind 4 returns a one-element list holding the default profile for the stored
                // Context, with null as the second argument.
                return Collections.singletonList(DeviceProfileManager.defaultProfile((Context) this.value, null));
        }
    }
}

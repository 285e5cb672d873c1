/*
 * Exposes settings calls to JavaScript in a WebView through @JavascriptInterface methods, keeping
 * the LED mode and a file extension filter as fields. Getters serialize small Jackson-annotated
 * objects with toJson. Setters store into fields, write to the settings store, or hand a value to
 * the player if one is present. acceptsFile reads the extension list that SetListFilesExt
 * replaces.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lombok.Data;

public class JsSettingsBridge extends JsBridgeBase {
    public static final int DEFAULT_ZERO = 0;
    public int ledMode = 1;
    public List<String> listFilesExt = new ArrayList();

    public JsSettingsBridge(BridgeContext bridgeContext) {
        super(bridgeContext);
    }

    @Override
    public boolean acceptsFile(String str) {
        // An empty list accepts every name; otherwise a name passes if it ends with any entry,
        // case-sensitively, so ".mp4" accepts "a.mp4" but not "a.MP4".
        if (this.listFilesExt.isEmpty()) {
            return true;
        }
        Iterator<String> it = this.listFilesExt.iterator();
        while (it.hasNext()) {
            if (str.endsWith(it.next())) {
                return true;
            }
        }
        return false;
    }

    @JavascriptInterface
    public String GetHLSInfo() {
        return toJson(new HlsInfo());
    }

    @JavascriptInterface
    public String GetLedIndicatorState() {
        // Reports the stored mode with both levels fixed at 0.
        return toJson(new LedIndicatorState(this.ledMode, 0, 0));
    }

    @JavascriptInterface
    public void SetLedIndicatorMode(int i) {
        this.ledMode = i;
    }

    @JavascriptInterface
    public void SetListFilesExt(String str) {
        // A null argument takes the list from DefaultSuppliers.NEW_LIST; otherwise the string is
        // split by SettingsMapper.SPLIT and wrapped as a list. The field is replaced, not appended
        // to.
        this.listFilesExt = (List) Optional.ofNullable(str).map(SettingsMapper.SPLIT).map(ValueMapper.ARRAY_AS_LIST).orElseGet(DefaultSuppliers.NEW_LIST);
    }

    @JavascriptInterface
    public void SetScreenSaverImplUrl(String str) {
    }

    @JavascriptInterface
    public void SetScreenSaverTime(int i) {
        settings().putInt("ssaverDelay", i);
    }

    @JavascriptInterface
    public int SetSpeed(int i) {
        // The player gets the speed through IntArgAction with second argument 6; the caller gets 0
        // whether or not a player exists.
        player().ifPresent(new IntArgAction(i, 6));
        return 0;
    }

    @JavascriptInterface
    public String DefaultTtxSubCharset() {
        return "UTF-8";
    }

    @JavascriptInterface
    public String ForceTtxSubCharset() {
        return "UTF-8";
    }

    @Data
    public static final class LedIndicatorState {
        @JsonProperty("mode")
        private final int mode;
        @JsonProperty("levelBase")
        private final int levelBase;
        @JsonProperty("levelBlink")
        private final int levelBlink;

        public LedIndicatorState(@JsonProperty("mode") int mode, @JsonProperty("levelBase") int levelBase,
                @JsonProperty("levelBlink") int levelBlink) {
            this.mode = mode;
            this.levelBase = levelBase;
            this.levelBlink = levelBlink;
        }

        @Override
        public String toString() {
            return "GStb218.LedIndicatorState(mode=" + getMode() + ", levelBase=" + getLevelBase()
                    + ", levelBlink=" + getLevelBlink() + ")";
        }
    }

    @Data
    public static final class HlsInfo {
        @JsonProperty("currentVariant")
        public final int currentVariant = 0;
        @JsonProperty("variants")
        private final List<String> variants = new ArrayList<>();

        @Override
        public String toString() {
            return "GStb218.HlsInfo(currentVariant=" + getCurrentVariant() + ", variants=" + getVariants() + ")";
        }
    }
}

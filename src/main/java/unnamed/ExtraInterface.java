package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A JavaScript interface every firmware gives the portal page: its name and the bridge class that
 * answers it, found by name when the web view registers it. defaultList() returns a new list each
 * time, so the caller may add its own.
 */
@lombok.Value
public class ExtraInterface implements CookieRule {
    String objectName;
    String bridgeClassName;

    @Override
    public Class<?> getClassName() {
        try {
            return Class.forName(ExtraInterface.class.getPackage().getName() + "." + bridgeClassName);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Bridge class not found: " + bridgeClassName, e);
        }
    }

    public static List<CookieRule> defaultList() {
        List<CookieRule> list = new ArrayList<>();
        list.add(new ExtraInterface("gSTB", "SubtitleParser"));
        list.add(new ExtraInterface("stbPlayer", "JavascriptPlayerBridge"));
        list.add(new ExtraInterface("stbDownloadManager", "JavascriptDownloadManager"));
        list.add(new ExtraInterface("stbWindowMgr", "WebFaceJsBridge"));
        list.add(new ExtraInterface("stbSettings", "JsSettingsBridge"));
        list.add(new ExtraInterface("stbLayer", "LayerJsBridge"));
        list.add(new ExtraInterface("pvrManager", "TaskBridge"));
        return list;
    }
}

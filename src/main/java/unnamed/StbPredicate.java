package unnamed;

import java.util.function.Predicate;

/**
 * The gSTB's ExecAction commands, each taking its argument: kind 0 "reboot" reloads the portal,
 * 1 "tvsystem" keeps the video mode, 2 "make_dir" and 3 "umount_dir" make and remove a folder, 4
 * "timezone" sets the profile's time zone. Kind 5 is ListDir's file filter.
 */
@SuppressWarnings("rawtypes")
public final class StbPredicate implements Predicate {
    public final SubtitleParser parser;
    public final int kind;

    public StbPredicate(SubtitleParser parser, int kind) {
        this.parser = parser;
        this.kind = kind;
    }

    @Override
    public boolean test(Object argument) {
        switch (kind) {
            case 0:
                parser.getViewManager().ifPresent(page -> page.loadUri(page.getBaseUri(), true));
                return true;
            case 1:
                parser.getUserSettings().putString("tvsystem", (String) argument);
                return true;
            case 2:
                return parser.storage.makeDirectory((String) argument);
            case 3:
                return parser.storage.remove((String) argument);
            case 4:
                parser.getPrimarySource().putString("timezone", (String) argument);
                return true;
            default:
                // the page's file extension filter (stbSettings.SetListFilesExt) is kept by its own object
                return parser.getWebView().map(view -> (JsBridgeBase) ((BrowserWebView) view).jsInterfaces.get("stbSettings"))
                        .map(settings -> settings.acceptsFile(((Named2) argument).getName())).orElse(true);
        }
    }
}

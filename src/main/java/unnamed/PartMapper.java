package unnamed;

import java.util.function.Function;

/**
 * Makes an app_update_news row of an update's news part, for the update stored under this id.
 */
public final class PartMapper implements Function<UpdatePackage.UpdateNews, AppUpdateNews> {
    public final long appUpdateId;

    public PartMapper(long appUpdateId) {
        this.appUpdateId = appUpdateId;
    }

    @Override
    public AppUpdateNews apply(UpdatePackage.UpdateNews part) {
        return new AppUpdateNews(0L, part.getLang(), part.getText(), appUpdateId);
    }
}

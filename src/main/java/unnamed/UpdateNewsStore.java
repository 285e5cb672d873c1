package unnamed;

import com.telvovia.stbemu.core.db.room.AppDatabase;

import java.util.List;

/**
 * The news of the app updates (app_update_news).
 */
public class UpdateNewsStore implements DownloadStore<AppUpdateNews> {
    public final AppUpdateNewsDao dao;

    public UpdateNewsStore(AppDatabase database) {
        this.dao = database.getAppUpdateNewsDao();
    }

    @Override
    public void add(AppUpdateNews news) {
        dao.insert(news);
    }

    public List<AppUpdateNews> getNews(long appUpdateId) {
        return dao.getByAppUpdateId(appUpdateId);
    }
}

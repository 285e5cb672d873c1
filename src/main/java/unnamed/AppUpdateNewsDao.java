package unnamed;

import java.util.List;

/**
 * The app_update_news table: release notes per app update and language.
 */
public interface AppUpdateNewsDao {

    long insert(AppUpdateNews news);

    List<AppUpdateNews> getByAppUpdateId(long appUpdateId);
}

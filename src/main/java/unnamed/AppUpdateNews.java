package unnamed;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * One row of app_update_news: the release notes of an app update in one language.
 */
@Data
@AllArgsConstructor
public class AppUpdateNews {
    private long id;
    private String lang;
    private String text;
    private long appUpdateId;
}

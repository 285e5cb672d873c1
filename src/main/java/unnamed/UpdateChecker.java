package unnamed;

import android.content.Context;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Calendar;

/**
 * Checks the update server for a newer app version and downloads it.
 */
public interface UpdateChecker {

    /**
     * The language the update news is shown in: en, ru or uk.
     */
    String getSupportedLanguage();

    /**
     * Downloads the update with this id and offers it for installation.
     */
    void downloadUpdate(Context context, long id) throws UpdateException;

    /**
     * Asks the server for updates, stores them with their news, and gives the newest update that
     * is not ignored and is newer than this app; empty when there is none.
     */
    Maybe<AppUpdate> getUpdateFlow();

    /**
     * The time of the next automatic check, a day from now; stored as the next check.
     */
    Calendar getNextCheckTime();

    /**
     * How far a download has come.
     */
    interface Progress {
    }
}

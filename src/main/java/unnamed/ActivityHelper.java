package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.Optional;

/**
 * The main activity's views and its progress and settings dialogs.
 */
public interface ActivityHelper {
    void attachActivity(Activity activity);

    Optional<View> getContentView();

    Optional<View> getToolbarView();

    void showProgressById(Context context, int title, int message);

    void dismissProgress(Context context);

    void openSettings();

    /** The view the players show video in. */
    Optional<View> getPlayerScreen();

    /** The web view of the portal. */
    Optional<View> getPortalScreen();
}

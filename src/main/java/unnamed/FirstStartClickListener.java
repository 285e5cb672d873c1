/*
 * Click handler for the first-start dialog that picks its action from the integer given at
 * construction and always finishes the dialog activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.FirstStartDialogActivity;
import com.telvovia.stbemu.activities.SaveRestoreSettingsActivity;

import java.util.Objects;

public final class FirstStartClickListener implements View.OnClickListener {
  public final FirstStartDialogActivity activity;
  public final int action;
  public FirstStartClickListener(FirstStartDialogActivity activity, final int action) {
    this.action = action;
    this.activity = activity;
  }
  @Override
  public final void onClick(final View view) {
    // Action 0 opens AppSettings and action 1 opens SaveRestoreSettingsActivity. Any other value
    // only closes the dialog.
    switch (this.action) {
      default: {
        final Activity activity = this.activity;
        activity.finish();
        break;
      }
      case 1: {
        final Activity activity2 = this.activity;
        Objects.requireNonNull(activity2);
        // The next screen is requested before finish, so it opens as this dialog closes instead of
        // leaving nothing started.
        activity2.startActivity(new Intent(activity2, SaveRestoreSettingsActivity.class));
        activity2.finish();
        break;
      }
      case 0: {
        final Activity activity3 = this.activity;
        Objects.requireNonNull(activity3);
        activity3.startActivity(new Intent(activity3, AppSettings.class));
        activity3.finish();
        break;
      }
    }
  }
 
}

package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

/**
 * A TV recommendation notification (category recommendation, local only, ongoing) with its title,
 * description, image, priority, icon, extras and the intent it opens. The first one of a group is
 * the group's summary.
 */
public final class NotificationBuilder {
    public final String group;
    public final Context context;
    public final String title;
    public final String description;
    public final Bitmap image;
    public final int priority;
    public final boolean groupSummary;
    public final int smallIcon;
    public final Bundle extras;
    public final PendingIntent intent;

    public NotificationBuilder(String group, Context context, String title, String description, Bitmap image,
            int priority, boolean groupSummary, int smallIcon, Bundle extras, PendingIntent intent) {
        this.group = group;
        this.context = context;
        this.title = title;
        this.description = description;
        this.image = image;
        this.priority = priority;
        this.groupSummary = groupSummary;
        this.smallIcon = smallIcon;
        this.extras = extras;
        this.intent = intent;
    }

    public Notification build() {
        return new NotificationCompat.BigPictureStyle(new NotificationCompat.Builder(context, group)
                .setContentTitle(title)
                .setContentText(description)
                .setPriority(priority)
                .setLocalOnly(true)
                .setOngoing(true)
                .setGroup(group)
                .setGroupSummary(groupSummary)
                .setCategory(Notification.CATEGORY_RECOMMENDATION)
                .setLargeIcon(image)
                .setSmallIcon(smallIcon)
                .setContentIntent(intent)
                .setExtras(extras))
                .build();
    }
}

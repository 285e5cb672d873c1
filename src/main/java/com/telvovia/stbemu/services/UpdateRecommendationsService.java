/*
 * Posts up to three notifications, one for each of the first profiles in the repository, and each
 * one opens the main activity for its profile. onHandleIntent runs on the IntentService worker
 * thread and injects the repository. It then builds one notification per profile and posts each
 * under a shared tag, with the loop index as its id. buildProfileIntent makes the click target a
 * back stack. Parent activities declared for the main activity come first, then the main activity
 * carrying the profile id.
 */
package com.telvovia.stbemu.services;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NavUtils;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.activities.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import unnamed.AppInjector;
import unnamed.Log2;
import unnamed.NotificationBuilder;
import unnamed.Profile;
import unnamed.ProfileRepository;

public class UpdateRecommendationsService extends IntentService {

  @Inject
  public ProfileRepository<Profile> profileRepository;

  public UpdateRecommendationsService() {
    // The name is used for the worker thread.
    super("RecommendationService");
  }

  @Override
  public void onHandleIntent(Intent intent) {
    // Injected on every intent, before the repository is read.
    AppInjector.inject(this);

    NotificationManager notMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

    if (notMgr == null) {
      Log2.LOG.log("Notification manager not available");
      return;
    }

    try {
      Context context = getApplicationContext();
      Objects.requireNonNull(context, "context is marked non-null but is null");

      // i is both the notification id and the counter, so each run reuses ids 0, 1 and 2 and
      // replaces earlier notifications instead of adding more.
      int i = 0;
      Iterator<Profile> iterator = profileRepository.getAll().iterator();
      while (iterator.hasNext()) {
        Profile profile = iterator.next();
        String title = profile.getName();

        // Every notification gets the application name as its description.
        String description = getApplicationContext().getString(R.string.application_name);

        Objects.requireNonNull(title, "title is marked non-null but is null");
        Objects.requireNonNull(description, "description is marked non-null but is null");
        final PendingIntent contentIntent = buildProfileIntent(profile);
        Objects.requireNonNull(contentIntent, "pendingIntent is marked non-null but is null");

        // For i = 0, 1, 2 this passes 3, 2, 1 as the descending value, and true only for i = 0.
        NotificationBuilder notificationBuilder = new NotificationBuilder(
            "stbemu_notification_1",
            context,
            title,
            description,
            null,
            3 - i,
            i == 0,
            R.drawable.ic_live_tv_black_18dp,
            new Bundle(),
            contentIntent
        );
        Notification notification = notificationBuilder.build();
        // A null build result is skipped, but i still advances, so that id slot stays empty.
        if (notification != null) {
          try {
            notMgr.notify(
                "stbemu_notification_1",
                i,
                notification
            );
          } catch (RuntimeException e) {
            // the notification could not be posted; continue with the next profile
          }
        }

        ++i;
        // Stops after three profiles, whether or not each one was posted.
        if (i >= 3) break;
      }
    } catch (Exception e) {
      // Any other failure, such as a profile with a null name, is logged and ends the whole run;
      // notifications already posted stay.
      Log2.error(e);
    }
  }

  public final PendingIntent buildProfileIntent(Profile profile) {
    Intent startIntent = new Intent(this, MainActivity.class);
    startIntent.putExtra("profile-id", profile.getId());

    List<Intent> intents = new ArrayList<>();

    ComponentName componentName = new ComponentName(this, MainActivity.class);
    try {
      // insertAt stays 0, so each parent found goes to the front. If the main activity's parent is
      // P and P's parent is R, the list becomes [P], then [R, P], and finally [R, P, main].
      int insertAt = intents.size();
      Intent parentIntent = NavUtils.getParentActivityIntent(this, componentName);
      while (parentIntent != null) {
        intents.add(insertAt, parentIntent);
        // Walks up the parent-activity metadata until an activity declares no parent.
        parentIntent = NavUtils.getParentActivityIntent(this, parentIntent.getComponent());
      }
    } catch (PackageManager.NameNotFoundException e) {
      Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
      throw new IllegalArgumentException(e);
    }

    intents.add(startIntent);
    // The action is set after the intent is added, but it is the same object, so the stored intent
    // gets it too. Using the profile id as the action keeps each profile's PendingIntent distinct
    // despite the shared request code 0. Otherwise FLAG_UPDATE_CURRENT would let the last
    // profile's extras replace the others.
    startIntent.setAction(Long.toString(profile.getId()));

    if (intents.isEmpty()) {
      throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
    }
    Intent[] intentArray = intents.toArray(new Intent[intents.size()]);
    // Only the root intent gets the task flags, so a launch clears any existing task and rebuilds
    // the whole stack; the copy leaves the list's intent unchanged.
    intentArray[0] = new Intent(intentArray[0]).addFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME | Intent.FLAG_ACTIVITY_CLEAR_TASK
    );
    return PendingIntent.getActivities(
        this,
        0 /* requestCode */,
        intentArray,
        PendingIntent.FLAG_UPDATE_CURRENT,
        null /* options */
    );
  }
}

/*
 * Handles the boot-completed broadcast by opening the main activity when auto-start is enabled
 * and, on API 23 and above, starting the startup helper. Dependencies are injected from the
 * application on every broadcast, before any field is read. The application must implement
 * InjectableApp, or the receiver throws.
 */
package com.telvovia.stbemu.receiver;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.telvovia.stbemu.activities.MainActivity;

import java.util.Objects;

import javax.inject.Inject;

import unnamed.AppInjector;
import unnamed.InjectableApp;
import unnamed.Log2;
import unnamed.Settings2;
import unnamed.StartupHelper;
import unnamed.StorageSettings;

public class BootReceiver extends BroadcastReceiver {

  @Inject
  public StorageSettings settingsProvider;

  @Inject
  public StartupHelper startupHelper;

	@Override
	public void onReceive(Context context, Intent intent) {
    // Injection runs for every action, including actions ignored below.
    injectDependencies(Objects.requireNonNull(context, "context"));
		if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
      boolean autoStartOnBoot = ((Settings2) settingsProvider.getPreferences()).isAutoStartOnBoot();
			if (autoStartOnBoot) {
        try {
          Intent open_activity_intent = new Intent(context, MainActivity.class);
          // NEW_TASK is required to start an activity from a non-activity context such as a
          // receiver.
          open_activity_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          context.startActivity(open_activity_intent);
        } catch (Exception e) {
          Log2.error(e);
        }
			}
			// The helper starts whether or not auto-start is enabled.
			if (Build.VERSION.SDK_INT >= 23) {
        startupHelper.start();
			}
		}
	}

  private void injectDependencies(Context context) {
    Application app = (Application) context.getApplicationContext();
    // A non-injectable application fails fast with both class names in the message.
    if (!(app instanceof InjectableApp)) {
      throw new RuntimeException(
          String.format("%s does not implement %s",
              app.getClass().getCanonicalName(),
              InjectableApp.class.getCanonicalName())
      );
    }
    InjectableApp component = (InjectableApp) app;
    AppInjector.inject(this, component);
  }
}

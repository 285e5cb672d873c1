/*
 * Activity shown when a portal cannot be loaded. It reads an Arguments object from the intent
 * extra "args" and shows the profile's portal URL and the error text. It wires close, retry and
 * change-URL buttons. It also starts a one-second interval that runs on a background scheduler and
 * is delivered on the UI scheduler to a DispatchingConsumer. If the extra is missing, it finishes
 * at once with RESULT_CANCELED. The interval subscription is disposed in onDestroy.
 */
package com.telvovia.stb.emu.core.ui.impl.dialogs.web;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityWebHostNotFoundDialogBinding;
import unnamed.AppLayoutIds;
import unnamed.AppResourceIds;
import unnamed.Consumers;
import androidx.databinding.DataBindingUtil;
import unnamed.DialogClickListener;
import unnamed.DialogViewState;
import unnamed.DispatchingConsumer;
import io.reactivex.rxjava3.disposables.Disposable;
import unnamed.ErrorHandler2;
import unnamed.AppInjector;
import io.reactivex.rxjava3.internal.operators.observable.ObservableInterval;
import unnamed.Log2;
import unnamed.Profile;
import unnamed.ProfileRepository;
import io.reactivex.rxjava3.core.Scheduler;
import unnamed.TaskRunner2;
import unnamed.UiSchedulers;

public class HostNotFoundDialog extends AppCompatActivity {

  public static final int DEFAULT_FLAG = 0;

  public HostNotFoundDialog.Arguments args;
  public ActivityWebHostNotFoundDialogBinding binding;
  /**
   * Stays null if onCreate returns early and is reset to null after onDestroy disposes it.
   */
  public Disposable subscription = null;
  public ProfileRepository<Profile> profiles;

  /**
   * Sets RESULT_OK before finish() so the caller sees success.
   */
  public final void finishWithSuccess() {
    setResult(Activity.RESULT_OK);
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    Log2.Logger logger = Log2.LOG;
    AppInjector.injectActivity(this);

    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, AppLayoutIds.activity_web_host_not_found_dialog);
    // The extra must be a HostNotFoundDialog.Arguments; a different Serializable type makes this
    // cast throw.
    args = (HostNotFoundDialog.Arguments) getIntent().getSerializableExtra("args");
    // Returning here keeps the binding setup below from dereferencing null args.
    if (args == null) {
      logger.log("Args not set");
      setResult(Activity.RESULT_CANCELED);
      finish();
      return;
    }
    binding.setState(new DialogViewState(args.profile.getPortalUrl(), args.showUrl, false));
    binding.messageText.setText(getString(AppResourceIds.dialog_text_cannot_load_portal, args.errorMessage));
    // The second argument tells the shared listener class which button fired: 0 close, 1 retry, 2
    // change URL.
    binding.closeButton.setOnClickListener(new DialogClickListener(this, 0));
    binding.retryButton.setOnClickListener(new DialogClickListener(this, 1));
    // GONE hides the change-URL button without leaving empty space when canChangeUrl is false.
    binding.changeUrlButton.setVisibility(args.canChangeUrl ? View.VISIBLE : View.GONE);
    binding.changeUrlButton.setOnClickListener(new DialogClickListener(this, 2));
    binding.retryButton.requestFocus();
    // Tick once per second while the dialog is shown
    final long time = 1;
    final TimeUnit timeUnit = TimeUnit.SECONDS;
    Scheduler scheduler = TaskRunner2.BACKGROUND;
    if (timeUnit == null) {
      throw new NullPointerException("unit is null");
    }
    if (scheduler == null) {
      throw new NullPointerException("scheduler is null");
    }
    // Math.max clamps a negative value to 0; with time = 1 both the initial delay and the period
    // are one second, so the first tick comes one second after onCreate.
    ObservableInterval o = new ObservableInterval(Math.max(0L, time), Math.max(0L, time), timeUnit, scheduler);
    // Ticks are made on the background scheduler but delivered on the UI scheduler. The second and
    // third subscribe arguments receive errors and completion.
    subscription = o.observeOn(UiSchedulers.getScheduler())
      .subscribe(new DispatchingConsumer(this),
        Consumers.EMPTY_CONSUMER, ErrorHandler2.EMPTY_ACTION);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers the early-return path, and nulling afterwards makes a second call do
    // nothing.
    if (subscription != null) {
      subscription.dispose();
      subscription = null;
    }
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @lombok.Value
  public static final class Arguments implements Serializable {

    private static final long serialVersionUID = 7453803428331358850L;

    Profile profile;
    String errorMessage;
    boolean showUrl;
    boolean canChangeUrl;
  }
}

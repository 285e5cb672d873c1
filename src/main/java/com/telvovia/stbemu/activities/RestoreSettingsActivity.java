/*
 * Shows a vertical list of backups that the user can pick from to restore settings. onCreate
 * injects dependencies, applies the locale, binds the layout and attaches a BackupListAdapter
 * whose clicks go to an ActionConsumer2 tied to this activity. Each onResume schedules a
 * DispatchRunnable on the RxJava io scheduler and keeps its Disposable in disposables, which
 * onDestroy clears. BackupInfo pairs a backup File with a BackupModel.
 */
package com.telvovia.stbemu.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jassa007.eureka.iptv.R;

import java.io.File;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import lombok.NonNull;
import lombok.Value;

import unnamed.ActionConsumer2;
import unnamed.AppInjector;
import unnamed.BackupListAdapter;
import unnamed.BackupModel;
import unnamed.ContextConfigurator;
import unnamed.DispatchRunnable;
import unnamed.JsonConverter;
import unnamed.RestoreSettingsBinding;
import unnamed.SettingsViewModel;
import unnamed.ViewModelFactory;

public class RestoreSettingsActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;

    public ContextConfigurator injector;

    public ViewModelFactory<SettingsViewModel> viewModelFactory;

    public JsonConverter backupRepository;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public RestoreSettingsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection has to run first because injector is used right after super.onCreate.
        AppInjector.injectActivity(this);
        super.onCreate(savedInstanceState);
        injector.applyLocale(this);

        binding = (RestoreSettingsBinding) DataBindingUtil.setContentView(this, R.layout.activity_restore_settings);

        BackupListAdapter adapter = new BackupListAdapter();
        // The adapter gets its click handler before it is attached to the list.
        adapter.clickListener = new ActionConsumer2(this);

        binding.list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.list.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        // clear disposes every tracked task that is still pending, so background work does not
        // outlive the activity.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs off the main thread and again on every resume, so returning to the screen schedules
        // fresh work; the returned Disposable lets onDestroy cancel it.
        disposables.add(
                Schedulers.io().scheduleDirect(new DispatchRunnable(this))
        );
        // Focus goes back to the list each time the screen resumes.
        binding.list.requestFocus();
    }

    @Value
    public static class BackupInfo {
        @NonNull
        public File file;
        public BackupModel model;
    }

}

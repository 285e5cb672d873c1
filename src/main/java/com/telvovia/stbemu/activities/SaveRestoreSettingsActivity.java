/*
 * Screen for exporting app settings to a JSON backup and importing them back. onCreate registers
 * four activity-result launchers, each sharing LauncherCallback with its own code from 0 to 3. It
 * then chooses each button's handler by whether some activity can handle the document-create or
 * document-open action. writeBackup builds a timestamped BackupModel from settings, profiles and
 * remote controls and writes it as UTF-8 JSON. createBackupFileName supplies a default name, and
 * the two dialogs report how the backup went.
 */
package com.telvovia.stbemu.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.jassa007.eureka.iptv.R;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import unnamed.AppInjector;
import unnamed.BackupMapper;
import unnamed.BackupModel;
import unnamed.ButtonClickListener;
import unnamed.CheckPredicate;
import unnamed.ContextConfigurator;
import unnamed.DialogClickHandler2;
import unnamed.ValidationPredicate;
import unnamed.ImportExportBinding;
import unnamed.ItemEntity;
import unnamed.JsonConverter;
import unnamed.LauncherCallback;
import unnamed.Logger2;
import unnamed.Profile;
import unnamed.ProfileRepository;
import unnamed.RemoteControl;
import unnamed.RemoteControlKey;
import unnamed.KeymapRepository;
import unnamed.Settings2;
import unnamed.SettingsViewModel;
import unnamed.StorageSettings;
import unnamed.UpdateDataSource;
import unnamed.ViewModelFactory;

public class SaveRestoreSettingsActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;

    public ContextConfigurator injector;

    public JsonConverter backupSerializer;

    public ViewModelFactory<SettingsViewModel> viewModelFactory;

    public StorageSettings settingsRepository;

    public KeymapRepository remoteControlRepository;

    public ProfileRepository<Profile> profileRepository;

    public UpdateDataSource<ItemEntity> backupSource;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public ImportExportBinding binding;

    /**
     * Launchers stay null until onCreate registers them, so click handlers must not run before
     * then.
     */
    public ActivityResultLauncher<String> saveContentLauncher;

    public ActivityResultLauncher<String> restoreContentLauncher;

    public ActivityResultLauncher<String> createDocumentLauncher;

    public ActivityResultLauncher<String[]> openDocumentLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppInjector.injectActivity(this);
        super.onCreate(savedInstanceState);
        injector.applyLocale(this);

        binding = (ImportExportBinding) DataBindingUtil.setContentView(this, R.layout.activity_import_export);

        // The Activity Result API needs registration before the activity is started, which doing
        // it in onCreate meets; the int tells the shared LauncherCallback which launcher's result
        // it is handling.
        createDocumentLauncher = registerForActivityResult(
                new CreateDocumentContract(), new LauncherCallback(this, 0)
        );

        openDocumentLauncher = registerForActivityResult(
                new ActivityResultContracts.OpenDocument(), new LauncherCallback(this, 1)
        );

        saveContentLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new LauncherCallback(this, 2));

        restoreContentLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new LauncherCallback(this, 3));

        // Handler code 0 is used only when some activity resolves ACTION_CREATE_DOCUMENT;
        // otherwise code 1 is used.
        if (isActionAvailable(Intent.ACTION_CREATE_DOCUMENT)) {
            binding.exportButton.setOnClickListener(new ButtonClickListener(this, 0));
        } else {
            binding.exportButton.setOnClickListener(new ButtonClickListener(this, 1));
        }

        // Same choice for import: code 2 when ACTION_OPEN_DOCUMENT resolves, otherwise 3.
        if (isActionAvailable(Intent.ACTION_OPEN_DOCUMENT)) {
            binding.importButton.setOnClickListener(new ButtonClickListener(this, 2));
        } else {
            binding.importButton.setOnClickListener(new ButtonClickListener(this, 3));
        }
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Requests a new document with the given input as its suggested title; the later setType call
     * replaces the earlier one, so the intent carries application/json.
     */
    public static class CreateDocumentContract extends ActivityResultContracts.CreateDocument {
        @Override
        public Intent createIntent(Context context, String input) {
            String name = input;
            return new Intent(Intent.ACTION_CREATE_DOCUMENT)
                    .setType("*/*")
                    .putExtra(Intent.EXTRA_TITLE, name)
                    .setType("application/json");
        }
    }

    /**
     * Collects candidate folders in this order: app-specific Downloads on each volume, the public
     * Downloads folder, app-specific roots, and the external storage root only while media is
     * mounted. The stream is lazy, so the writable and is-directory filters run only when a caller
     * consumes it, and they keep that order.
     */
    public static Stream<File> getStorageDirectories(Context context) {
        List<File> writablePaths = new ArrayList<>(Arrays.asList(context.getExternalFilesDirs(Environment.DIRECTORY_DOWNLOADS)));
        writablePaths.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
        writablePaths.addAll(Arrays.asList(context.getExternalFilesDirs(null)));
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            writablePaths.add(Environment.getExternalStorageDirectory());
        }

        return writablePaths.stream()
                .filter(ValidationPredicate.writableFile)
                .filter(CheckPredicate.isDirectory);
    }

    /**
     * Profiles go through BackupMapper with mode 0 and remote controls with mode 1, and the raw
     * List casts fit the mapped results to the builder. The creation time uses the device's
     * default zone. The whole JSON is written as one byte array, and the stream is not closed
     * here, so the caller owns it.
     */
    public final void writeBackup(OutputStream stream) throws IOException {
        BackupModel model = BackupModel.builder()
                .metadata(BackupModel.Metadata.builder()
                        .createdAt(LocalDateTime.now(ZoneId.systemDefault()))
                        .build())
                .settings((Settings2) settingsRepository.getPreferences())
                .profiles((List) profileRepository.getAll().stream()
                        .map(new BackupMapper(this, 0))
                        .collect(Collectors.toList())
                )
                .remoteControls((List) remoteControlRepository.getRemoteControls().stream()
                        .map(new BackupMapper(this, 1))
                        .collect(Collectors.toList())
                )
                .build();
        // Explicit UTF-8 keeps the bytes the same whatever the platform's default charset is.
        stream.write(backupSerializer.toJson(model).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The time part uses HH:mm:ss on a 24-hour clock in the local zone, so a backup made at
     * 14:05:09 ends in "_14:05:09.json".
     */
    public final String createBackupFileName() {
        return "stbemu.backup-" + LocalDateTime.now(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd_HH:mm:ss")) + ".json";
    }

    /**
     * resolveActivity returns null when no installed activity matches the bare action, which makes
     * this false.
     */
    public final boolean isActionAvailable(String actionName) {
        Intent intent = new Intent(actionName);
        boolean available = intent.resolveActivity(getPackageManager()) != null;
        return available;
    }

    /**
     * The file string fills the placeholder in the success message; OK only dismisses the dialog.
     */
    public final void showBackupSuccessDialog(String file) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.info_title)
                .setMessage(getString(R.string.backup_created_successfully_message, file))
                .setPositiveButton(R.string.btn_ok, DialogClickHandler2.DISMISS)
                .create()
                .show();
    }

    /**
     * Logs the error before showing a dialog that names the file but not the error.
     */
    public final void showBackupErrorDialog(Throwable error, String file) {
        Logger2.log(error);
        new AlertDialog.Builder(this)
                .setTitle(R.string.msg_error)
                .setMessage(getString(R.string.backup_creating_error_message, file))
                .setPositiveButton(R.string.btn_ok, DialogClickHandler2.DISMISS)
                .create()
                .show();
    }

}

/*
 * Bundles many unrelated single actions (toolbar, DRM, HLS, player surfaces, settings restore, web
 * views, an exit dialog) into one Runnable type. Each constructor stores its argument in target
 * and fixes a kind. run() reads kind, walks a nested chain of tests to that kind's branch, casts
 * target back to that constructor's parameter type and acts on it. Kind and target never change
 * after construction, so running one instance again repeats the same action on the same object.
 * run() must be called on whatever thread the chosen action needs.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.HandlerThread;
import android.view.Surface;

import androidx.appcompat.widget.Toolbar;

import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import androidx.appcompat.app.AlertDialog;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.hls.HlsMediaPeriod;
import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.activities.RestoreSettingsActivity;
import com.telvovia.stbemu.activities.SaveRestoreSettingsActivity;
import com.telvovia.stbemu.core.player.impl.AbstractPlayer;

import java.util.Comparator;
import java.util.stream.Collectors;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class DispatchRunnable implements Runnable {
    /**
     * Kind alone picks the branch in run(). Each kind below 24 that a constructor sets has its own branch. Every other
     * value, 24 included, takes the final ScriptInjectingWebViewClient branch.
     */
    public final int kind;

    /**
     * The object run() acts on, stored as given with no null check. A null argument is accepted
     * here and only fails once run() reaches its branch. Its runtime type always matches the
     * constructor that chose kind, which is what lets each branch cast it without a check.
     */
    public final Object target;

    /**
     * Kind 22: the Context from which run() builds its exit dialog.
     */
    public DispatchRunnable(Context context) {
        this.kind = 22;
        this.target = context;
    }

    /**
     * Kind 9: run() calls quit() on this thread, which stops its looper and drops messages still
     * waiting in its queue.
     */
    public DispatchRunnable(HandlerThread handlerThread) {
        this.kind = 9;
        this.target = handlerThread;
    }

    /**
     * Kind 0: run() opens this toolbar's overflow menu.
     */
    public DispatchRunnable(Toolbar toolbar) {
        this.kind = 0;
        this.target = toolbar;
    }

    /**
     * Kind 18: run() calls requestLayout() on this object.
     */
    public DispatchRunnable(BridgeContext bridgeContext) {
        this.kind = 18;
        this.target = bridgeContext;
    }

    /**
     * Kind 7: run() releases this DRM session, passing null as the event dispatcher.
     */
    public DispatchRunnable(DrmSession drmSession) {
        this.kind = 7;
        this.target = drmSession;
    }

    /**
     * Kind 6: run() releases this session reference.
     */
    public DispatchRunnable(DrmSessionManager.DrmSessionReference sessionReference) {
        this.kind = 6;
        this.target = sessionReference;
    }

    /**
     * Kind 8: run() calls onPrepared() on this HLS media period.
     */
    public DispatchRunnable(HlsMediaPeriod hlsCallback) {
        this.kind = 8;
        this.target = hlsCallback;
    }

    /**
     * Kind 14: run() lists backup files for this activity and loads them into its list adapter.
     */
    public DispatchRunnable(RestoreSettingsActivity restoreSettingsActivity) {
        this.kind = 14;
        this.target = restoreSettingsActivity;
    }

    /**
     * Kind 1: run() sets this cursor's position to -1.
     */
    public DispatchRunnable(ItemList.Cursor cursor) {
        this.kind = 1;
        this.target = cursor;
    }

    /**
     * Kind 15: run() passes this player's surface view, when there is one, to a
     * SurfaceHolderConsumer.
     */
    public DispatchRunnable(AbstractPlayer abstractPlayer) {
        this.kind = 15;
        this.target = abstractPlayer;
    }

    /**
     * Kind 16: run() passes this backend's surface, when there is one, to a SurfaceConsumer.
     */
    public DispatchRunnable(MediaPlayerBackend mediaPlayerBackend) {
        this.kind = 16;
        this.target = mediaPlayerBackend;
    }

    /**
     * Kind 17: run() calls changeSurfaceSize() on this observer's player.
     */
    public DispatchRunnable(MpvEventObserver mpvEventObserver) {
        this.kind = 17;
        this.target = mpvEventObserver;
    }

    /**
     * Kind 11: run() notifies listeners, then releases this holder's surface and surface texture.
     */
    public DispatchRunnable(VideoSurfaceHolder videoSurfaceHolder) {
        this.kind = 11;
        this.target = videoSurfaceHolder;
    }

    public DispatchRunnable(SessionController sessionController) {
        this.kind = 4;
        this.target = sessionController;
    }

    /**
     * Kind 21: run() calls refresh(true) on this task's outer object.
     */
    public DispatchRunnable(RefreshTask refreshTask) {
        this.kind = 21;
        this.target = refreshTask;
    }

    /**
     * Kind 5: run() releases this analytics collector.
     */
    public DispatchRunnable(AnalyticsCollector collector) {
        this.kind = 5;
        this.target = collector;
    }

    /**
     * Kind 3: run() submits a ComponentsTask to this object's executor.
     */
    public DispatchRunnable(ThreadingComponents threadingComponents) {
        this.kind = 3;
        this.target = threadingComponents;
    }

    /**
     * Kind 19: run() calls init() on this bridge's updater.
     */
    public DispatchRunnable(FirmwareUpdateBridge firmwareUpdateBridge) {
        this.kind = 19;
        this.target = firmwareUpdateBridge;
    }

    /**
     * Kind 23: run() calls invalidate() on this view.
     */
    public DispatchRunnable(BrowserWebView browserWebView) {
        this.kind = 23;
        this.target = browserWebView;
    }

    /**
     * Kind 24: run() brings the view held by this client's viewRef to the front and requests a
     * layout.
     */
    public DispatchRunnable(ScriptInjectingWebViewClient scriptInjectingWebViewClient) {
        this.kind = 24;
        this.target = scriptInjectingWebViewClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A kind that fails a test goes one level deeper, and each kind is handled by the else
        // paired with its own test. Tracing kind 9: the tests against 1, 3, 4, 5, 6, 7 and 8 all
        // pass, then i != 9 is false, so its else quits the thread.
        int i = this.kind;
        if (i == 0) {
            ((Toolbar) this.target).showOverflowMenu();
            return;
        }
        // Kind 1 is handled by the else paired with this test, at the bottom of the method.
        if (i != 1) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                if (i != 7) {
                                    if (i != 8) {
                                        if (i != 9) {
                                                if (i != 11) {
                                                            if (i != 14) {
                                                                if (i != 15) {
                                                                    if (i != 16) {
                                                                        if (i != 17) {
                                                                            if (i != 18) {
                                                                                if (i != 19) {
                                                                                        // Kinds 21 and 23 are matched by equality and
                                                                                        // handled inside. Kind 22 is the else of i != 22.
                                                                                        // Whatever is left reaches the
                                                                                        // ScriptInjectingWebViewClient code.
                                                                                        if (i == 21) {
                                                                                            ((RefreshTask) this.target).outer.refresh(true);
                                                                                            return;
                                                                                        } else if (i != 22) {
                                                                                            if (i == 23) {
                                                                                                ((BrowserWebView) this.target).invalidate();
                                                                                                return;
                                                                                            }
                                                                                            // viewRef.get() is read again for each call, so each
                                                                                            // call acts on whatever the reference holds at that
                                                                                            // moment.
                                                                                            ScriptInjectingWebViewClient scriptInjectingWebViewClient = (ScriptInjectingWebViewClient) this.target;
                                                                                            scriptInjectingWebViewClient.viewRef.get().bringToFront();
                                                                                            scriptInjectingWebViewClient.viewRef.get().requestLayout();
                                                                                            return;
                                                                                        } else {
                                                                                            // Kind 22 builds and shows a dialog from this
                                                                                            // Context. It must be a Context that can host a
                                                                                            // window, such as an Activity, and run() must
                                                                                            // execute on its UI thread. The positive button uses
                                                                                            // DialogClickHandler2.EXIT and the negative button
                                                                                            // uses DialogClickHandler2.DISMISS.
                                                                                            Context context = (Context) this.target;
                                                                                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                                                                            builder.setTitle(context.getString(R.string.warning_title));
                                                                                            builder.setMessage(context.getString(R.string.exit_app_message));
                                                                                            builder.setPositiveButton(context.getString(R.string.btn_ok), DialogClickHandler2.EXIT);
                                                                                            builder.setNegativeButton(context.getString(R.string.btn_cancel), DialogClickHandler2.DISMISS);
                                                                                            builder.create().show();
                                                                                            return;
                                                                                        }
                                                                                } else {
                                                                                    ((FirmwareUpdateBridge) this.target).updater.init();
                                                                                    return;
                                                                                }
                                                                            } else {
                                                                                ((BridgeContext) this.target).requestLayout();
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            ((MpvEventObserver) this.target).player.changeSurfaceSize();
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        // ifPresent runs the SurfaceConsumer only when
                                                                        // getSurface() holds a value, so an empty result
                                                                        // makes this branch do nothing. The 2 is passed
                                                                        // through to the consumer together with the backend.
                                                                        MediaPlayerBackend mediaPlayerBackend = (MediaPlayerBackend) this.target;
                                                                        mediaPlayerBackend.getSurface().ifPresent(new SurfaceConsumer(mediaPlayerBackend, 2));
                                                                        return;
                                                                    }
                                                                } else {
                                                                    // Same shape as kind 16: the SurfaceHolderConsumer
                                                                    // runs only when getSurfaceView() holds a value.
                                                                    AbstractPlayer abstractPlayer = (AbstractPlayer) this.target;
                                                                    abstractPlayer.getSurfaceView().ifPresent(new SurfaceHolderConsumer(abstractPlayer, 2));
                                                                    return;
                                                                }
                                                            } else {
                                                                RestoreSettingsActivity restoreSettingsActivity = (RestoreSettingsActivity) this.target;
                                                                Objects.requireNonNull(restoreSettingsActivity);
                                                                // The adapter is read before any scanning. If the
                                                                // list has none, the miss is logged and the method
                                                                // returns without touching the file system.
                                                                BackupListAdapter adapter = (BackupListAdapter) restoreSettingsActivity.binding.list.getAdapter();
                                                                if (adapter == null) {
                                                                    AppLog.FOREST.log("Adapter not set", new Object[0]);
                                                                    return;
                                                                }
                                                                // Each storage directory is logged, mapped to its
                                                                // backup directory, filtered and expanded into its
                                                                // files. Files are kept only if the activity's
                                                                // predicate accepts them, then sorted newest first
                                                                // by lastModified. Files stamped 200 and 100 come
                                                                // out 200 then 100, and a file whose lastModified is
                                                                // 0 because it cannot be read sorts last. Each
                                                                // remaining file is then mapped, logged, turned into
                                                                // an entry and passed through the two
                                                                // BackupEntryTransforms, selector 0 first, then 1.
                                                                List list = (List) SaveRestoreSettingsActivity.getStorageDirectories(restoreSettingsActivity).peek(DirectoryLogger.INSTANCE).map(SettingsMapper.TO_BACKUP_DIR).filter(BackupDirFilter.INSTANCE).flatMap(DirectoryLister.LIST_FILES).filter(new FilterPredicate(restoreSettingsActivity)).sorted((Comparator.comparingLong(File::lastModified)).reversed()).map(FileMapper.INSTANCE).peek(ActionConsumer.LOG_RESTORE_SETTINGS).map(BackupEntryMapper.INSTANCE).map(new BackupEntryTransform(restoreSettingsActivity, 0)).map(new BackupEntryTransform(restoreSettingsActivity, 1)).collect(Collectors.toList());
                                                                // The list is built on the calling thread; only the
                                                                // handoff to the adapter through UriImportTask is
                                                                // posted to the UI thread.
                                                                restoreSettingsActivity.runOnUiThread(new UriImportTask(adapter, list));
                                                                return;
                                                            }
                                                } else {
                                                    VideoSurfaceHolder videoSurfaceHolder = (VideoSurfaceHolder) this.target;
                                                    // Listeners are told about the surface before it is
                                                    // released, so they learn of it while it is still
                                                    // valid.
                                                    Surface surface = videoSurfaceHolder.surface;
                                                    if (surface != null) {
                                                        for (VideoSurfaceHolder.SurfaceListener listener : videoSurfaceHolder.listeners) {
                                                            listener.onSurfaceReleased(surface);
                                                        }
                                                    }
                                                    // The texture is released whenever it exists,
                                                    // whether or not a surface does. Listeners are
                                                    // notified only when a surface is present.
                                                    SurfaceTexture surfaceTexture = videoSurfaceHolder.surfaceTexture;
                                                    if (surfaceTexture != null) {
                                                        surfaceTexture.release();
                                                    }
                                                    if (surface != null) {
                                                        surface.release();
                                                    }
                                                    // Clearing both fields makes a later run on this
                                                    // holder skip every step, since both null checks
                                                    // then fail.
                                                    videoSurfaceHolder.surfaceTexture = null;
                                                    videoSurfaceHolder.surface = null;
                                                    return;
                                                }
                                        } else {
                                            ((HandlerThread) this.target).quit();
                                            return;
                                        }
                                    } else {
                                        ((HlsMediaPeriod) this.target).onPrepared();
                                        return;
                                    }
                                } else {
                                    ((DrmSession) this.target).release(null);
                                    return;
                                }
                            } else {
                                ((DrmSessionManager.DrmSessionReference) this.target).release();
                                return;
                            }
                        } else {
                            ((AnalyticsCollector) this.target).release();
                            return;
                        }
                    } else {
                        SessionController sessionController = (SessionController) this.target;
                        // reading a field through a null reference always throws here
                        int flags = ((SessionController.Options) null).flags;
                        sessionController.restart();
                        return;
                    }
                } else {
                    // Kind 3 hands ComponentsTask to the executor instead of running it inline.
                    ThreadingComponents threadingComponents = (ThreadingComponents) this.target;
                    threadingComponents.executor.execute(new ComponentsTask(threadingComponents));
                    return;
                }
        } else {
            ((ItemList.Cursor) this.target).position = -1;
            return;
        }
    }
}

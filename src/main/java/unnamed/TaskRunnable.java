/*
 * Packs one of many deferred actions into a single Runnable: each constructor records a fixed task
 * number and three references, and run() switches on that number, casts the references back to the
 * types that constructor took, and performs the action. The actions include emoji metadata loading
 * on a thread pool, media and DRM event delivery to listeners, RTSP session setup, settings
 * writes, loading a portal into the WebView, two UDP receive loops driven by RxJava emitters, a
 * password dialog, and Retrofit callback delivery. The only state is the four final fields, set
 * once in the constructor, so a TaskRunnable can be run again with the same effect on its inputs.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.emoji2.text.EmojiCompatInitializer;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.activities.MainActivity;

import java.util.Optional;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.common.collect.ImmutableList;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDelay;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.Subject;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.nio.channels.DatagramChannel;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.inject.Provider;

import org.json.JSONException;

/**
 * Runnable that performs one of several deferred actions, selected by {@code taskId},
 * on the three objects passed to its constructor.
 */
public final class TaskRunnable implements Runnable {
   /**
    * Picks the branch of run(); each constructor sets a fixed value, and any value outside 0 to
    * 22, including 23, falls through to the default branch.
    */
   public final int taskId;
   /**
    * These three fields are typed Object and cast back in run(), so the case chosen by taskId must
    * match the constructor that filled them, or run() throws ClassCastException.
    */
   public final Object target;
   public final Object firstArg;
   public final Object secondArg;

   /**
    * Task 0: the same executor both runs the metadata load and is shut down if the load fails.
    */
   public TaskRunnable(EmojiCompatInitializer.b loader, androidx.emoji2.text.b.h callback, ThreadPoolExecutor executor) {
      this.taskId = 0;
      this.target = loader;
      this.firstArg = callback;
      this.secondArg = executor;
   }

   public TaskRunnable(JsBridge bridge, Context context, String value) {
      this.taskId = 18;
      this.target = bridge;
      this.firstArg = context;
      this.secondArg = value;
   }

   public TaskRunnable(com.appbrain.d owner, com.appbrain.d.d_2 first, com.appbrain.d.d_2 second) {
      this.taskId = 2;
      this.target = owner;
      this.firstArg = first;
      this.secondArg = second;
   }

   public TaskRunnable(ListenerHost host, ImmutableList.Builder<MediaSource.MediaPeriodId> builder, MediaSource.MediaPeriodId listener) {
      this.taskId = 3;
      this.target = host;
      this.firstArg = builder;
      this.secondArg = listener;
   }

   public TaskRunnable(AudioEventListener.Holder holder, Format format, DecoderReuseEvaluation reuse) {
      this.taskId = 4;
      this.target = holder;
      this.firstArg = format;
      this.secondArg = reuse;
   }

   public TaskRunnable(DrmSessionEventListener.EventDispatcher holder, DrmSessionEventListener listener, Exception error) {
      this.taskId = 5;
      this.target = holder;
      this.firstArg = listener;
      this.secondArg = error;
   }

   public TaskRunnable(MediaSourceEventListener.EventDispatcher holder, MediaSourceEventListener listener, MediaLoadData data) {
      this.taskId = 6;
      this.target = holder;
      this.firstArg = listener;
      this.secondArg = data;
   }

   public TaskRunnable(com.google.android.exoplayer2.source.rtsp.c client, String sessionId,
         com.google.android.exoplayer2.source.rtsp.b response) {
      this.taskId = 7;
      this.target = client;
      this.firstArg = sessionId;
      this.secondArg = response;
   }

   public TaskRunnable(com.google.android.exoplayer2.source.rtsp.k.g writer, byte[] data, List list) {
      this.taskId = 8;
      this.target = writer;
      this.firstArg = data;
      this.secondArg = list;
   }

   public TaskRunnable(com.google.android.exoplayer2.video.d.a holder, Format format, DecoderReuseEvaluation reuse) {
      this.taskId = 9;
      this.target = holder;
      this.firstArg = format;
      this.secondArg = reuse;
   }

   public TaskRunnable(SessionManager manager, Context context, PerfSession session) {
      this.taskId = 10;
      this.target = manager;
      this.firstArg = context;
      this.secondArg = session;
   }

   /**
    * Tasks 11, 12 and 13 share the writer and callback types; only the type of the middle
    * argument, and so the overload chosen at compile time, decides which PlayerConfig field gets
    * set.
    */
   public TaskRunnable(SettingsWriter writer, DeviceInfo info, Callback callback) {
      this.taskId = 11;
      this.target = writer;
      this.firstArg = info;
      this.secondArg = callback;
   }

   public TaskRunnable(SettingsWriter writer, PlaybackState state, Callback callback) {
      this.taskId = 12;
      this.target = writer;
      this.firstArg = state;
      this.secondArg = callback;
   }

   public TaskRunnable(SettingsWriter writer, AudioInfo info, Callback callback) {
      this.taskId = 13;
      this.target = writer;
      this.firstArg = info;
      this.secondArg = callback;
   }

   public TaskRunnable(ConfigListener listener, String key, ConfigContainer container) {
      this.taskId = 14;
      this.target = listener;
      this.firstArg = key;
      this.secondArg = container;
   }

   public TaskRunnable(MainActivity activity, Profile provider, Uri uri) {
      this.taskId = 15;
      this.target = activity;
      this.firstArg = provider;
      this.secondArg = uri;
   }

   /**
    * Tasks 16 and 17 take the same settings and options; the target's static type alone selects
    * between calling Play directly and going through the bridge's optional player API.
    */
   public TaskRunnable(PlayerStatus status, ProfileSettings2 settings, PlaybackOptions options) {
      this.taskId = 16;
      this.target = status;
      this.firstArg = settings;
      this.secondArg = options;
   }

   public TaskRunnable(JavascriptPlayerBridge bridge, ProfileSettings2 settings, PlaybackOptions options) {
      this.taskId = 17;
      this.target = bridge;
      this.firstArg = settings;
      this.secondArg = options;
   }

   public TaskRunnable(DiscoveryResponder responder, ObservableEmitter<?> observer, Disposable subscription) {
      this.taskId = 19;
      this.target = responder;
      this.firstArg = observer;
      this.secondArg = subscription;
   }

   /**
    * The multicast lock is only stored here; run() acquires it and releases it.
    */
   public TaskRunnable(RemoteCommandHandler handler, WifiManager.MulticastLock lock, FlowableEmitter<?> emitter) {
      this.taskId = 20;
      this.target = handler;
      this.firstArg = lock;
      this.secondArg = emitter;
   }

   public TaskRunnable(Context context, AppPreferences preferences, PasswordDialogs.ResultListener listener) {
      this.taskId = 21;
      this.target = context;
      this.firstArg = preferences;
      this.secondArg = listener;
   }

   /**
    * Tasks 22 and 23 differ only in the third argument: a Throwable leads to onFailure, a Response
    * leads to the cancellation check in the default branch.
    */
   public TaskRunnable(RequestHolder holder, retrofit2.Callback responder, Throwable error) {
      this.taskId = 22;
      this.target = holder;
      this.firstArg = responder;
      this.secondArg = error;
   }

   public TaskRunnable(RequestHolder holder, retrofit2.Callback responder, retrofit2.Response result) {
      this.taskId = 23;
      this.target = holder;
      this.firstArg = responder;
      this.secondArg = result;
   }

   @Override
   public final void run() {
      switch (this.taskId) {
         // Loads emoji metadata; every Throwable raised here, including the missing-provider
         // exception thrown below, lands in the catch, so the callback always hears about a
         // failure.
         case 0: {
            EmojiCompatInitializer.b loader = (EmojiCompatInitializer.b) this.target;
            androidx.emoji2.text.b.h callback = (androidx.emoji2.text.b.h) this.firstArg;
            ThreadPoolExecutor executor = (ThreadPoolExecutor) this.secondArg;
            Objects.requireNonNull(loader);
            try {
               // A null config means no font provider was found; the RuntimeException is thrown on
               // purpose so it is caught right below and reported through callback.a.
               androidx.emoji2.text.b.c config = androidx.emoji2.text.a.a(loader.a);
               if (config == null) {
                  throw new RuntimeException("EmojiCompat font provider not available on this device.");
               }
               androidx.emoji2.text.e.b metadataLoader = (androidx.emoji2.text.e.b) config.a;
               // The executor is assigned while holding the lock on metadataLoader.d, so other
               // code synchronizing on that object sees a consistent value.
               synchronized (metadataLoader.d) {
                  metadataLoader.f = executor;
               }
               // Starts the load; the completion object receives the loader, callback and executor
               // so it can report the result and manage the pool afterwards.
               config.a.a(new androidx.emoji2.text.c(loader, callback, executor));
            } catch (Throwable error) {
               // Failure path: the error goes to the callback and shutdown() stops the pool from
               // accepting further tasks.
               callback.a(error);
               executor.shutdown();
            }
            return;
         }
         case 1: {
            // Forwards the key and list unchanged to the relay's callback.
            ListCallbackRelay relay = (ListCallbackRelay) this.target;
            String key = (String) this.firstArg;
            List values = (List) this.secondArg;
            relay.callback.onResult(key, values);
            return;
         }
         case 2: {
            com.appbrain.d owner = (com.appbrain.d) this.target;
            com.appbrain.d.d_2 first = (com.appbrain.d.d_2) this.firstArg;
            com.appbrain.d.d_2 second = (com.appbrain.d.d_2) this.secondArg;
            // Stores both values on owner.a, the first in h and the second in i.
            com.appbrain.a.b.a state = owner.a;
            state.h = first;
            state.i = second;
            return;
         }
         case 3: {
            ListenerHost host = (ListenerHost) this.target;
            ImmutableList.Builder<MediaSource.MediaPeriodId> builder = (ImmutableList.Builder<MediaSource.MediaPeriodId>) this.firstArg;
            MediaSource.MediaPeriodId listener = (MediaSource.MediaPeriodId) this.secondArg;
            // build() turns the collected period ids into an ImmutableList, which is passed
            // together with the separate id.
            host.dispatcher.updateMediaPeriodQueueInfo(builder.build(), listener);
            return;
         }
         case 4: {
            AudioEventListener.Holder holder = (AudioEventListener.Holder) this.target;
            Format format = (Format) this.firstArg;
            DecoderReuseEvaluation reuse = (DecoderReuseEvaluation) this.secondArg;
            AudioEventListener listener = holder.listener;
            // The listener receives two calls in order: the overload with only the format first,
            // then the one that also carries the decoder reuse evaluation.
            listener.onAudioInputFormatChanged(format);
            holder.listener.onAudioInputFormatChanged(format, reuse);
            return;
         }
         case 5: {
            DrmSessionEventListener.EventDispatcher holder = (DrmSessionEventListener.EventDispatcher) this.target;
            DrmSessionEventListener listener = (DrmSessionEventListener) this.firstArg;
            Exception error = (Exception) this.secondArg;
            // The dispatcher supplies windowIndex and mediaPeriodId so the listener can tell which
            // window and period the error belongs to.
            listener.onDrmSessionManagerError(holder.windowIndex, holder.mediaPeriodId, error);
            return;
         }
         case 6: {
            MediaSourceEventListener.EventDispatcher holder = (MediaSourceEventListener.EventDispatcher) this.target;
            MediaSourceEventListener listener = (MediaSourceEventListener) this.firstArg;
            MediaLoadData data = (MediaLoadData) this.secondArg;
            // Same pattern as task 5: the dispatcher's window index and period id go along with
            // the load data.
            listener.onDownstreamFormatChanged(holder.windowIndex, holder.mediaPeriodId, data);
            return;
         }
         case 7: {
            com.google.android.exoplayer2.source.rtsp.c client = (com.google.android.exoplayer2.source.rtsp.c) this.target;
            String sessionId = (String) this.firstArg;
            com.google.android.exoplayer2.source.rtsp.b response = (com.google.android.exoplayer2.source.rtsp.b) this.secondArg;
            // The callback object is read from the Holder stored in client.c and receives the
            // session id before anything else.
            com.google.android.exoplayer2.source.rtsp.i.d callback =
                  (com.google.android.exoplayer2.source.rtsp.i.d) ((Holder) client.c).value;
            callback.c = sessionId;
            com.google.android.exoplayer2.source.rtsp.k.b channel = response.j();
            // A channel is registered only when the response has one: it goes into session.j.c
            // keyed by response.g() and V is set to true; e() then runs in both cases.
            if (channel != null) {
               com.google.android.exoplayer2.source.rtsp.g session = callback.this$0.d;
               int channelId = response.g();
               session.j.c.put(channelId, channel);
               callback.this$0.V = true;
            }
            callback.this$0.e();
            return;
         }
         case 8: {
            com.google.android.exoplayer2.source.rtsp.k.g writer = (com.google.android.exoplayer2.source.rtsp.k.g) this.target;
            byte[] data = (byte[]) this.firstArg;
            List list = (List) this.secondArg;
            Objects.requireNonNull(writer);
            try {
               // Writes the whole byte array to writer.a; any exception is caught here and is not
               // rethrown.
               writer.a.write(data);
            } catch (Exception error) {
               if (!writer.this$0.f) {
                  Objects.requireNonNull(writer.this$0.a);
               }
            }
            return;
         }
         case 9: {
            com.google.android.exoplayer2.video.d.a holder = (com.google.android.exoplayer2.video.d.a) this.target;
            Format format = (Format) this.firstArg;
            DecoderReuseEvaluation reuse = (DecoderReuseEvaluation) this.secondArg;
            com.google.android.exoplayer2.video.d listener = holder.b;
            // Same order as task 4 for video: the single-argument overload is called before the
            // one with the reuse evaluation.
            listener.onVideoInputFormatChanged(format);
            holder.b.onVideoInputFormatChanged(format, reuse);
            return;
         }
         case 10:
            // Delegates straight to the static SessionManager.b with the three stored values.
            SessionManager.b((SessionManager) this.target, (Context) this.firstArg, (PerfSession) this.secondArg);
            return;
         case 11: {
            SettingsWriter writer = (SettingsWriter) this.target;
            DeviceInfo info = (DeviceInfo) this.firstArg;
            Callback callback = (Callback) this.secondArg;
            Objects.requireNonNull(writer);
            // A new builder per write; copyOnWrite() is called before builder.instance is modified
            // directly, which is the order a copy-on-write builder needs before its instance is
            // written.
            PlayerConfig.Builder builder = PlayerConfig.newBuilder();
            builder.copyOnWrite();
            PlayerConfig.setDeviceInfo(builder.instance, info);
            // Only the device info field is set, so the writer receives a config holding just that
            // field together with the callback.
            writer.write(builder, callback);
            return;
         }
         case 12: {
            SettingsWriter writer = (SettingsWriter) this.target;
            PlaybackState state = (PlaybackState) this.firstArg;
            Callback callback = (Callback) this.secondArg;
            Objects.requireNonNull(writer);
            PlayerConfig.Builder builder = PlayerConfig.newBuilder();
            builder.copyOnWrite();
            PlayerConfig.setPlaybackState(builder.instance, state);
            // As in task 11, but the single field set is the playback state.
            writer.write(builder, callback);
            return;
         }
         case 13: {
            SettingsWriter writer = (SettingsWriter) this.target;
            AudioInfo info = (AudioInfo) this.firstArg;
            Callback callback = (Callback) this.secondArg;
            Objects.requireNonNull(writer);
            PlayerConfig.Builder builder = PlayerConfig.newBuilder();
            builder.copyOnWrite();
            PlayerConfig.setAudioInfo(builder.instance, info);
            // As in task 11, but the single field set is the audio info.
            writer.write(builder, callback);
            return;
         }
         case 14: {
            ConfigListener listener = (ConfigListener) this.target;
            String key = (String) this.firstArg;
            ConfigContainer container = (ConfigContainer) this.secondArg;
            // Passes the key and container to the listener unchanged.
            listener.accept(key, container);
            return;
         }
         case 15: {
            MainActivity activity = (MainActivity) this.target;
            Profile provider = (Profile) this.firstArg;
            Uri uri = (Uri) this.secondArg;
            // Brings the WebView container to the front and resets the manager before the new
            // client is installed, so the page loads into a cleared view.
            activity.binding.content.webViewContainer.bringToFront();
            activity.webViewManager.reset();
            WebViewManager manager = activity.webViewManager;
            // The portal provider, the chosen profile and the static component are all checked
            // first, so a null stops this branch before any client is built.
            Provider<ProfileRepository<Profile>> profile = activity.portalProvider;
            Objects.requireNonNull(profile);
            Objects.requireNonNull(provider);
            AppComponent2 appInfo = ComponentHolder.component;
            Objects.requireNonNull(appInfo);
            // The app config is built from fixed literal values and not read at run time.
            AppConfig appConfig = new AppConfig("com.example.eureka.iptv", 20005005, "v2.0.5", "googleplay_pro");
            // The activity is passed twice, in two parameter positions of SessionRequest, and the
            // last argument is null.
            manager.setClient(new SessionRequest(new SessionSettings(), appInfo, activity, profile, activity, provider, appConfig, null));
            try {
               // load() returns the context that show() needs, so show() runs only after a
               // successful load.
               BridgeContext channel = activity.webViewManager.load(activity, uri, true);
               activity.webViewManager.show(channel);
            } catch (Exception error) {
               // Every load failure is logged; the type of the exception decides which dialog
               // follows.
               Object[] args = {error.getMessage()};
               Logger2.LOG.i("WebView error: %s", args);
               // NameNotFoundException gets a dialog whose OK button uses EXIT_APP; both error
               // dialogs return, which skips the player setup below.
               if (error instanceof PackageManager.NameNotFoundException) {
                  AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                  dialog.setMessage(R.string.error_webview_not_found);
                  dialog.setPositiveButton(R.string.btn_ok, ClickActions.EXIT_APP).create().show();
                  return;
               }
               // Any other exception gets the generic error message with DISMISS_HELPER on OK.
               AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
               dialog.setMessage(R.string.error_webview_error);
               dialog.setPositiveButton(R.string.btn_ok, ClickActions.DISMISS_HELPER).create().show();
               return;
            }
            // Runs only after the page loaded: stops the active player, makes the profile's media
            // player current, then applies the stored aspect ratio to it.
            activity.getActivePlayer().stop();
            activity.playerManager.getPlayerFor(provider.getMediaPlayer()).setAsCurrent();
            activity.playerManager.getCurrent().setAspectRatio(activity.preferences.getAspectRatio());
            // The video surface is made visible and forceLayout() marks it to be measured and laid
            // out again on the next layout pass.
            SurfaceView surface = (SurfaceView) activity.findViewById(R.id.video_surface);
            surface.setVisibility(View.VISIBLE);
            surface.forceLayout();
            CompositeDisposable disposables = activity.disposables;
            Observable empty = EmptyObservable.instance;
            TimeUnit unit = TimeUnit.SECONDS;
            Scheduler scheduler = Schedulers.computation();
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(scheduler, "scheduler is null");
            // Wraps the empty observable in a 3-second delay on the computation scheduler with
            // delayError false; since nothing is emitted, the only effect is a completion about 3
            // seconds later.
            Observable delayed = new ObservableDelay<>(empty, 3L, unit, scheduler, false);
            io.reactivex.rxjava3.functions.Consumer<Object> onNext = Functions.emptyConsumer();
            ErrorHandler onError = ErrorHandler.INSTANCE;
            Subject<String> events = activity.events;
            Objects.requireNonNull(events);
            // onNext does nothing and the completion action is built from activity.events; adding
            // the subscription to activity.disposables means disposing that composite cancels the
            // pending completion.
            disposables.add(delayed.subscribe(onNext, onError, new Holder(events)));
            return;
         }
         case 16: {
            PlayerStatus status = (PlayerStatus) this.target;
            ProfileSettings2 settings = (ProfileSettings2) this.firstArg;
            PlaybackOptions options = (PlaybackOptions) this.secondArg;
            // Starts playback on the status object with the given settings and options.
            status.Play(settings, options);
            return;
         }
         case 17: {
            JsBridge bridge = (JavascriptPlayerBridge) this.target;
            ProfileSettings2 settings = (ProfileSettings2) this.firstArg;
            PlaybackOptions options = (PlaybackOptions) this.secondArg;
            // getPlayerApi() returns an Optional; when it is empty the adapter is never invoked
            // and nothing happens.
            bridge.getPlayerApi().ifPresent(new ActionAdapter(settings, options));
            return;
         }
         case 18: {
            JsBridge bridge = (JsBridge) this.target;
            Context context = (Context) this.firstArg;
            String value = (String) this.secondArg;
            // Same pattern as task 17, using the system API with the context and string.
            bridge.getSystemApi().ifPresent(new ActionAdapter(context, value));
            return;
         }
         case 19: {
            DiscoveryResponder responder = (DiscoveryResponder) this.target;
            ObservableEmitter<?> observer = (ObservableEmitter<?>) this.firstArg;
            Disposable subscription = (Disposable) this.secondArg;
            Objects.requireNonNull(responder);
            ObservableEmitter<?> callback;
            // Runs until the emitter is disposed; the disposal check happens once per received
            // packet or caught exception.
            while (true) {
               callback = observer;
               if (callback.isDisposed()) {
                  break;
               }
               try {
                  // A fresh 1024-byte buffer per packet; a longer datagram is cut to 1024 bytes,
                  // since DatagramPacket drops what does not fit.
                  byte[] buffer = new byte[1024];
                  DatagramPacket packet = new DatagramPacket(buffer, 1024);
                  responder.socket.receive(packet);
                  // Each received packet gets responder.payload sent back to the packet's sender
                  // through the same socket.
                  DiscoveryResponder.reply(responder.socket, responder.payload, packet);
               } catch (SocketTimeoutException | SocketException ignored) {
                  // no packet in time or socket closed: check for disposal again
               } catch (Exception error) {
                  // Other errors go to onError; RxJava's create emitter disposes itself after
                  // onError, so the next check ends the loop.
                  callback.onError(error);
               }
            }
            // Cleanup after disposal: leave the multicast group, with IOException ignored so that
            // close() still runs, then close the socket.
            MulticastSocket socket = responder.socket;
            if (socket != null) {
               try {
                  socket.leaveGroup(MulticastConfig.groupAddress.getAddress());
               } catch (IOException error) {
               }
               responder.socket.close();
            }
            // The subscription is disposed before the emitter is completed.
            subscription.dispose();
            callback.onComplete();
            return;
         }
         case 20: {
            RemoteCommandHandler handler = (RemoteCommandHandler) this.target;
            WifiManager.MulticastLock lock = (WifiManager.MulticastLock) this.firstArg;
            FlowableEmitter<?> emitter = (FlowableEmitter<?>) this.secondArg;
            Objects.requireNonNull(handler);
            // The Wi-Fi multicast lock is held for the whole listener's lifetime and is released
            // in finally.
            lock.acquire();
            try {
               // try-with-resources closes the socket and channel whether the loop ends normally
               // or throws.
               try (DatagramChannel channel = DatagramChannel.open();
                     DatagramSocket socket = channel.socket()) {
                  // Address reuse has to be enabled before bind() to take effect, so this order
                  // matters.
                  socket.setReuseAddress(true);
                  // Binds UDP port 9999 on the handler's bind address.
                  socket.bind(new InetSocketAddress(handler.bindAddress, 9999));
                  // The 100 ms timeout makes receive() return regularly, so a cancelled emitter is
                  // noticed within about 100 ms plus the time spent handling a packet.
                  socket.setSoTimeout(100);
                  while (true) {
                     FlowableEmitter<?> current = emitter;
                     if (current.isCancelled()) {
                        break;
                     }
                     try {
                        byte[] buffer = new byte[1024];
                        DatagramPacket packet = new DatagramPacket(buffer, 1024);
                        socket.receive(packet);
                        // handlePacket returns an Optional; only a present value is passed to the
                        // CookieUpdater built around the emitter.
                        Optional response = handler.handlePacket(socket, packet);
                        response.ifPresent(new CookieUpdater(current));
                     } catch (SocketTimeoutException | SocketException | BadPaddingException ignored) {
                        // timeouts and packets that cannot be decrypted are skipped
                     } catch (JSONException | IllegalBlockSizeException error) {
                        // malformed commands and packets that are not whole cipher blocks are skipped too
                     } catch (Exception error) {
                        // Unexpected errors go through tryOnError; a Flowable create emitter
                        // cancels itself on error, so isCancelled() then ends the loop.
                        current.tryOnError(error);
                     }
                  }
               }
            } catch (Exception error) {
               // Setup failures such as an open or bind error are only logged, so the emitter
               // still completes normally below instead of signalling an error.
               Object[] args = {error.getMessage()};
               Logger2.LOG.i("Cannot start remote control listener: %s", args);
            } finally {
               // isHeld() guards release(), so a lock that was already released is not released
               // again.
               if (lock.isHeld()) {
                  lock.release();
               }
            }
            // Completes the emitter after the loop ends or after a setup failure, and after the
            // lock has been handled.
            emitter.onComplete();
            return;
         }
         case 21: {
            Context context = (Context) this.target;
            AppPreferences preferences = (AppPreferences) this.firstArg;
            PasswordDialogs.ResultListener listener = (PasswordDialogs.ResultListener) this.secondArg;
            // Builds a password prompt with a plain EditText as its only view.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(context.getString(R.string.password_required_title));
            builder.setMessage(R.string.password_required_msg);
            EditText input = new EditText(context);
            builder.setView(input);
            // The OK listener gets the input field, preferences, result listener and context, so
            // it reads and checks the entered text when the button is pressed.
            PasswordListener okListener = new PasswordListener(input, preferences, listener, context);
            // Both button labels are literal strings set through the builder,
            // not string resources.
            builder.setPositiveButton("Ok", okListener);
            // Cancel uses the shared CancelListener instance.
            CancelListener cancelListener = CancelListener.INSTANCE;
            builder.setNegativeButton("Cancel", cancelListener);
            builder.create().show();
            return;
         }
         case 22: {
            RequestHolder holder = (RequestHolder) this.target;
            retrofit2.Callback responder = (retrofit2.Callback) this.firstArg;
            Throwable error = (Throwable) this.secondArg;
            // Reports the stored error to the Retrofit callback together with the holder's call.
            responder.onFailure(holder.call, error);
            return;
         }
         // Task 23 and any other number not handled above: a successful response is delivered
         // unless the call was cancelled in the meantime.
         default: {
            RequestHolder holder = (RequestHolder) this.target;
            retrofit2.Callback responder = (retrofit2.Callback) this.firstArg;
            retrofit2.Response result = (retrofit2.Response) this.secondArg;
            // If the underlying call was cancelled, the response is dropped and onFailure receives
            // an IOException with the message "Canceled" instead.
            if (holder.call.delegate.isCanceled()) {
               responder.onFailure(holder.call, new IOException("Canceled"));
            } else {
               responder.onResponse(holder.call, result);
            }
            return;
         }
      }
   }
}

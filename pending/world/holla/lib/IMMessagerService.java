/*
 * Runs a background messaging worker inside an Android Service, started from a resumed activity
 * through AutoStartCallbacks, with the user passed as JSON in the EXTRA_USER intent extra.
 * onCreate takes the client, data store and codec from the app component held by ComponentHolder.
 * onStartCommand parses the user, creates and starts a worker when none is alive, then pushes the
 * user to the worker and to its client. onDestroy signals the worker to stop, closes its client
 * and releases its resource. The static serviceStarted flag is shared by the callbacks and the
 * service: resumes start the service only while it is false, and onDestroy clears it so the next
 * resume starts it again.
 */
package world.holla.lib;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;

import im.sdk.core.AppComponent;
import im.sdk.core.ComponentHolder;
import im.sdk.core.ServiceComponent;
import im.sdk.core.WorkerThread;
import im.sdk.core.data.DataStore;
import im.sdk.core.data.MessageCodec;
import im.sdk.core.net.ImClient;
import im.sdk.core.util.Jsons;
import im.sdk.core.util.Numbers;
import im.sdk.core.util.ReleaseUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import world.holla.lib.model.User;

public class IMMessagerService extends Service {

  /**
   * Only onActivityResumed does any work; the other lifecycle hooks are empty. The JSON is fixed
   * at construction, so every start this object triggers carries that same user.
   */
  public static class AutoStartCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    public final String userJson;

    public AutoStartCallbacks(Application app, String json) {
      this.application = app;
      this.userJson = json;
    }

    @Override
    public void onActivityResumed(Activity activity) {
      timber.log.Timber.d("onActivityResumed %s", serviceStarted);
      try {
        // Checked before the Intent is built, so a resume while the flag is set does nothing. The
        // flag is set only after startService returns, so a thrown exception leaves it false and
        // the next resume tries again.
        if (serviceStarted) { return; }
        Intent intent = new Intent(application, IMMessagerService.class);
        intent.putExtra("EXTRA_USER", userJson);
        application.startService(intent);
        serviceStarted = true;
      } catch (Exception e) {
        timber.log.Timber.w("Failed to start IMMessageService. message=%s", e.getMessage());
      }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

    @Override
    public void onActivityStarted(Activity activity) { }

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
  }

  public static volatile AutoStartCallbacks callbacks;
  /**
   * Volatile because activity callbacks and service instances both read and write it; being
   * static, it is shared by every service instance.
   */
  public static volatile boolean serviceStarted;
  public ImClient client;
  public DataStore dataStore;
  public MessageCodec codec;
  public WorkerThread worker;

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    // Binding is not supported; the service is driven only through startService intents.
    return null;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    try {
      ServiceComponent component = new ServiceComponent(null);
      AppComponent app = ComponentHolder.getInstance().appComponent;
      Objects.requireNonNull(app);
      component.appComponent = app;
      // Each field is assigned in turn, so a null here or below jumps to the catch with the
      // remaining fields still null; onStartCommand needs all three and then never builds a
      // worker.
      client = Objects.requireNonNull(app.client(), "Cannot return null from a non-@Nullable component method");
      dataStore = Objects.requireNonNull(app.dataStore(), "Cannot return null from a non-@Nullable component method");
      codec = Objects.requireNonNull(app.codec(), "Cannot return null from a non-@Nullable component method");
      timber.log.Timber.d("onCreate");
    } catch (Exception e) {
      // a failed injection leaves the dependencies unset
      timber.log.Timber.e(e, "Failed to inject IMMessagerService dependencies");
    }
  }

  @Override
  public void onDestroy() {
    if (worker != null) {
      timber.log.Timber.d("stopThread");
      // Signals stop, closes the worker's client and releases its resource, skipping each step
      // whose object is null.
      AtomicBoolean stopped = worker.stopped;
      if (stopped != null) {
        stopped.set(true);
      }
      ImClient workerClient = worker.client;
      if (workerClient != null) {
        workerClient.close();
      }
      ReleaseUtils.release(worker.resource);
    }

    // Clearing serviceStarted lets AutoStartCallbacks start the service again on the next activity
    // resume.
    worker = null;
    serviceStarted = false;

    super.onDestroy();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // A null intent is rejected; every exit returns START_NOT_STICKY, so the system does not
    // recreate the service after killing it.
    if (intent == null) {
      timber.log.Timber.w("Failed to start IMMessagerService, it should be started with Intent");
      return Service.START_NOT_STICKY;
    }
    String userJson = intent.getStringExtra("EXTRA_USER");
    if (!Numbers.isNotEmpty(userJson)) {
      return Service.START_NOT_STICKY;
    }
    // A parse failure gives an absent result, which orNull turns into null and the check below
    // rejects.
    User user = (User) Jsons.parse(userJson, User.class).orNull();
    if (user == null) {
      timber.log.Timber.d("Can not parse user from %s", userJson);
      return Service.START_NOT_STICKY;
    }
    // A new worker is built only when there is no live one and all three dependencies were
    // injected; a repeated start while a worker is alive keeps it and only refreshes the user
    // below.
    if (worker == null || !worker.isAlive()) {
      if (client != null && codec != null && dataStore != null) {
        worker = new WorkerThread(client, codec, dataStore, user);
      }
      if (worker != null) {
        worker.start();
      }
    }
    if (worker != null) {
      // The worker and its client each get the result of a separate user.clone() call rather than
      // the parsed instance.
      AtomicReference<User> workerUser = worker.user;
      if (workerUser != null) {
        workerUser.set(user.clone());
      }
      ImClient workerClient = worker.client;
      if (workerClient != null) {
        workerClient.setUser(user.clone());
      }
    }
    return Service.START_NOT_STICKY;
  }
}

/*
 * Gives MyVoiceRoomsActivity Hilt injection by acting as its component holder. The constructor
 * registers a context listener that injects once, and generatedComponent builds an
 * ActivityComponentManager lazily. ViewModel creation goes through Hilt's activity factory
 * wrapping the default one.
 */
package com.caldetia.android.ui.voiceRoom;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.caldetia.android.ui.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_MyVoiceRoomsActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_MyVoiceRoomsActivity() {
    super();
    // Injects the activity once a context is available
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The injected flag keeps a repeated callback from injecting a second time.
        if (!injected) {
          injected = true;
          ((MyVoiceRoomsActivity_GeneratedInjector) generatedComponent())
              .injectMyVoiceRoomsActivity();
        }
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field. The unlocked check skips the lock once the
    // manager exists, and the locked recheck ensures only one manager is ever created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}

/*
 * Activity base class that builds its component manager lazily and exposes the component through
 * generatedComponent. It sends default ViewModel creation through the injection library's activity
 * factory.
 */
package com.caldetia.android;

import androidx.lifecycle.ViewModelProvider;

import com.caldetia.android.ui.view.BaseActivity;

public abstract class Hilt_MainActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * volatile, so a thread that skips the lock sees a fully built manager once another thread has
   * assigned it under componentLock.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_MainActivity() {
    super();
    // The listener is registered in the constructor, before the activity gets its context.
    addOnContextAvailableListener(new MainActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Lazily creates the component manager using double-checked locking
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's own factory is passed in together with this activity.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

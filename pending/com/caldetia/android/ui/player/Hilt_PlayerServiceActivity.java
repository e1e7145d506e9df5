/*
 * Sets up injection for the player service activity. The constructor registers
 * PlayerServiceContextListener, which handles injection once a context exists. The activity
 * component is created lazily and only once.
 */
package com.caldetia.android.ui.player;

import androidx.lifecycle.ViewModelProvider;

import com.caldetia.android.ui.view.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PlayerServiceActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  // Set once the members have been injected.
  public boolean injected = false;

  public Hilt_PlayerServiceActivity() {
    super();
    // Added during construction so that it runs on the first context-available event.
    addOnContextAvailableListener(new PlayerServiceContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // The second null check inside the lock stops two threads from each creating a manager.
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
    // The superclass default factory is passed to Hilt's activity factory together with this
    // activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

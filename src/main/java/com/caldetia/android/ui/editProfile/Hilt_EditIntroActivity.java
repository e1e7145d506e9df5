/*
 * Base for the intro-editing activity that builds its Hilt component on first use and, through the
 * context listener registered in the constructor, triggers injection once a context exists. The
 * injected flag is shared with that listener and limits injection to one run.
 */
package com.caldetia.android.ui.editProfile;

import androidx.lifecycle.ViewModelProvider;

import com.caldetia.android.ui.view.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_EditIntroActivity extends BaseActivity implements GeneratedComponentManager<Object> {

  /**
   * Volatile, so the unlocked null check in generatedComponent never sees a partly built manager
   * from another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_EditIntroActivity() {
    addOnContextAvailableListener(new EditIntroContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Double-checked locking: only the first caller under the lock creates the manager, and
      // later callers skip the lock.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

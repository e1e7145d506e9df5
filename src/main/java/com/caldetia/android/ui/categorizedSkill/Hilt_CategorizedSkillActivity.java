/*
 * Base class of CategorizedSkillActivity that connects it to Hilt. The constructor registers a
 * listener that injects the activity once a context is available. The component manager is built
 * lazily, once, under double-checked locking. View models come from Hilt's activity factory
 * wrapped around the superclass's factory.
 */
package com.caldetia.android.ui.categorizedSkill;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.caldetia.android.ui.view.BaseActivity;

import com.caldetia.android.ActivityComponentBase;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CategorizedSkillActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_CategorizedSkillActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires during the activity's onCreate, so fields are injected before the
    // subclass's own onCreate code runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field lets this unlocked read see a fully built manager, and the lock stops two
    // threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes any later call a no-op, so injected fields are set only once.
    if (!injected) {
      injected = true;
      ((ActivityComponentBase) generatedComponent()).injectCategorizedSkillActivity(((CategorizedSkillActivity) this));
    }
  }
}

/*
 * Base activity that hooks the full-screen moment screen into Hilt. A listener registered in the
 * constructor injects the activity once its context becomes available. generatedComponent creates
 * a single ActivityComponentManager on first use, under double-checked locking, and returns its
 * component. The view-model factory is wrapped so Hilt can provide view models.
 */
package com.caldetia.android.ui.moment.activity;

import androidx.lifecycle.ViewModelProvider;

import com.caldetia.android.ui.view.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MomentFullScreenActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the lock-free null check in generatedComponent never sees a half-built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Flipped by the inject listener so that injection happens only once.
     */
    public boolean injected = false;

    public Hilt_MomentFullScreenActivity() {
        super();

        addOnContextAvailableListener(new MomentFullScreenInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

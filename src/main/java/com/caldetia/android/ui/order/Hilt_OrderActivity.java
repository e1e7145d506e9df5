/*
 * Base class for OrderActivity that owns its Hilt activity component. The constructor registers a
 * listener that injects the activity once a context is available. generatedComponent creates the
 * component lazily under a lock. The default ViewModel factory is wrapped by Hilt's activity
 * factory.
 */
package com.caldetia.android.ui.order;

import androidx.lifecycle.ViewModelProvider;

import com.caldetia.android.ui.view.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_OrderActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * OrderActivityContextListener sets this before injecting and skips injection once it is true,
     * so injection runs at most once.
     */
    public boolean injected = false;

    public Hilt_OrderActivity() {
        this.addOnContextAvailableListener(new OrderActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: volatile on componentManager makes the instance built inside the
        // lock visible to threads that skip the lock.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

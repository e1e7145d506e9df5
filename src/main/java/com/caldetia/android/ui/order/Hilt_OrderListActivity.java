/*
 * Base class for OrderListActivity that holds its Hilt component. The component is built lazily on
 * the first generatedComponent call. The constructor registers the listener that performs
 * injection when the context becomes available. ViewModels get Hilt's activity factory wrapped
 * around the inherited default.
 */
package com.caldetia.android.ui.order;

import androidx.lifecycle.ViewModelProvider;

import com.caldetia.android.ui.view.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_OrderListActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * OrderListActivityContextListener flips this to true and skips injection once it is set.
     */
    public boolean injected = false;

    public Hilt_OrderListActivity() {
        this.addOnContextAvailableListener(new OrderListActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                // The null check is repeated inside the lock, so two threads racing here create
                // only one ActivityComponentManager.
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

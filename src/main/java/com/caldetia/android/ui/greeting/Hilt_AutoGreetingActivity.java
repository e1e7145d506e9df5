/*
 * Base activity that registers an AutoGreetingContextListener in its constructor, so injection
 * runs when the context first becomes available. The listener reads and sets this activity's
 * injected flag and gets the component from generatedComponent.
 */
package com.caldetia.android.ui.greeting;

import androidx.lifecycle.ViewModelProvider;

import com.caldetia.android.ui.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_AutoGreetingActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_AutoGreetingActivity() {
        addOnContextAvailableListener(new AutoGreetingContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field and componentLock creates a single
        // ActivityComponentManager, even under racing calls.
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
        // Sends ViewModel creation through Hilt's activity factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

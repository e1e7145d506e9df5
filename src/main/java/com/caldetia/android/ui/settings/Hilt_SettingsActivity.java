/*
 * Supplies the Hilt activity component for the settings screen. The constructor registers a
 * listener that injects when a Context appears, and generatedComponent creates the component
 * manager on its first call.
 */
package com.caldetia.android.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import com.caldetia.android.ui.view.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SettingsActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so readers outside the lock only ever see a completely constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected;

    public Hilt_SettingsActivity() {

        // 在 Context 可用时注入
        addOnContextAvailableListener(new SettingsContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so that two threads racing on the first call still end up
        // sharing one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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

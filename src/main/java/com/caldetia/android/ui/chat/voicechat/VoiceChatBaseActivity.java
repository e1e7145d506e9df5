/*
 * Base activity that gives the voice chat screen Hilt injection. The constructor registers a
 * listener that injects once the context is available. The component manager is built on first
 * request, and the default view model factory is wrapped so Hilt can supply view models.
 */
package com.caldetia.android.ui.chat.voicechat;

import androidx.lifecycle.ViewModelProvider;

import com.caldetia.android.base.JavaBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class VoiceChatBaseActivity extends JavaBaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by the context listener, so injection happens at most once per activity
     * instance.
     */
    public boolean injected = false;

    public VoiceChatBaseActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The volatile field plus a second check inside the lock mean racing threads create only
        // one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Base voice room activity wired for Hilt. A context-available listener registered in the
 * constructor triggers injection. The component manager is created lazily on first request, and
 * view models use Hilt's activity factory.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltVoiceRoomActivity extends BaseVoiceRoomActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile together with componentLock gives double-checked creation, so concurrent first
     * calls build only one manager.
     */
    public volatile ActivityComponentManager hiltComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set by VoiceRoomContextListener so that injection runs at most once.
     */
    public boolean injected = false;

    public BaseHiltVoiceRoomActivity() {
        addOnContextAvailableListener(new VoiceRoomContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.hiltComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.hiltComponentManager == null) {
                    this.hiltComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.hiltComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models are built through the activity component
        // and all others through the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

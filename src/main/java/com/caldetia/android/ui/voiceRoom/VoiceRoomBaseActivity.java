/*
 * Base activity that wires Hilt into voice room screens. Its constructor registers a listener that
 * injects once, when the context is available. generatedComponent() lazily creates a single
 * component manager, and the view-model factory is wrapped with Hilt's activity factories.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.caldetia.android.base.JavaBaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class VoiceRoomBaseActivity extends JavaBaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked lock in generatedComponent() sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    public VoiceRoomBaseActivity() {
        this.lock = new Object();
        this.injected = false;
        // Registered in the constructor so it is in place before the context-available event
        // fires.
        addOnContextAvailableListener(new RoomSettingContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so only one manager is created even
        // when several threads race.
        if (this.componentManager == null) {
            synchronized(this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-provided view models can be built for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Base activity that wires Hilt injection into the voice room activity chain. It registers a
 * context-available listener at construction and builds its ActivityComponentManager lazily on
 * first request. It also supplies Hilt's activity view model factory, wrapped around the default
 * factory.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltVoiceRoomActivity3 extends
    BaseVoiceRoomActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager activityComponent;
    public final Object lock;
    public boolean injected;

    public HiltVoiceRoomActivity3() {
        this.lock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new PersonVoiceRoomContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: together, the volatile field and the lock ensure only one
        // component manager is created, even when several threads ask at the same time.
        if (this.activityComponent == null) {
            synchronized (this.lock) {
                if (this.activityComponent == null) {
                    this.activityComponent = new ActivityComponentManager(this);
                }
            }
        }

        return this.activityComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

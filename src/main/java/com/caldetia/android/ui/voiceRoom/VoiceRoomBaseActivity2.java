/*
 * Base activity that gives voice room screens Hilt injection support. It registers a
 * context-available listener at construction and builds its ActivityComponentManager lazily on the
 * first generatedComponent call. It also routes default ViewModel creation through Hilt's activity
 * factory.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.lifecycle.ViewModelProvider;

import com.caldetia.android.base.JavaBaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class VoiceRoomBaseActivity2 extends JavaBaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public VoiceRoomBaseActivity2() {
        super();
        componentLock = new Object();
        injected = false;
        addOnContextAvailableListener(new SetRoomWelcomeContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field and componentLock means only one manager is
        // created, even when threads race on the first call.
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
        // Hilt's factory wraps the superclass default, so view models that are not injected still
        // resolve.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

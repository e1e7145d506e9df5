/*
 * Abstract base for voice-room activities that wires them into Hilt. It registers a
 * context-available listener at construction and creates the ActivityComponentManager lazily on
 * the first generatedComponent call. It also routes the default ViewModel factory through Hilt's
 * activity factory.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.lifecycle.ViewModelProvider;

import com.caldetia.android.base.JavaBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseVoiceRoomActivity2 extends JavaBaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseVoiceRoomActivity2() {
        addOnContextAvailableListener(new EditAnnouncementContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
        // manager is set. The second check inside the lock keeps two threads from each creating a
        // manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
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

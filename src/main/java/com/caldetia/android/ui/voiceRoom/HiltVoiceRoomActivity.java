/*
 * Base activity for the voice rooms that wires in Hilt injection. The constructor registers a
 * context-available listener. The first request for the generated component lazily creates a
 * single ActivityComponentManager. Default ViewModel creation goes through Hilt's activity
 * factory, which wraps the inherited factory.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.lifecycle.ViewModelProvider;

import com.caldetia.android.base.JavaBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltVoiceRoomActivity extends JavaBaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean loading = false;

    public HiltVoiceRoomActivity() {
        addOnContextAvailableListener(new EditRoomNameContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field, together with the second check inside
        // componentLock, means concurrent callers create only one manager.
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

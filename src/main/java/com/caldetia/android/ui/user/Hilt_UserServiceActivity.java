/*
 * Hilt base for the user service screen: the constructor registers a UserServiceContextListener
 * that injects once a context exists, generatedComponent lazily builds the
 * ActivityComponentManager that the listener casts to UserServiceComponent, and view models get a
 * Hilt-aware factory.
 */
package com.caldetia.android.ui.user;

import androidx.lifecycle.ViewModelProvider;

import com.caldetia.android.ui.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_UserServiceActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_UserServiceActivity() {
        super();
        addOnContextAvailableListener(new UserServiceContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check under the lock means two threads that both pass the first
                // check still create only one manager, and volatile makes the published manager
                // visible to the unlocked read.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

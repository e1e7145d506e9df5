/*
 * Base for the archive activity that lazily builds its Hilt activity component and hooks injection
 * into the context-available callback. It also routes default view model creation through Hilt's
 * factory, which wraps the activity's own default factory.
 */
package com.caldetia.android.ui.messageCenter;

import androidx.lifecycle.ViewModelProvider;

import com.caldetia.android.ui.view.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ArchiveActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ArchiveActivity() {
        // Registering in the constructor means injection runs through
        // ArchiveActivityContextListener as soon as the activity's context becomes available.
        this.addOnContextAvailableListener(new ArchiveActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock. The second
        // check under componentLock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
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

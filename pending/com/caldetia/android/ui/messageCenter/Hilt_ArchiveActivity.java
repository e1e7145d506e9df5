package com.caldetia.android.ui.messageCenter;

import androidx.lifecycle.ViewModelProvider;

import com.caldetia.android.ui.view.BaseActivity;

import viewmodel.ViewModelFactoryHelper;
import component.GeneratedComponentProvider;

public abstract class Hilt_ArchiveActivity extends BaseActivity implements GeneratedComponentProvider {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Injection is hooked to context availability so members are filled before any subclass code
     * that runs once a context exists.
     */
    public Hilt_ArchiveActivity() {
        this.addOnContextAvailableListener(new ArchiveActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field makes the unlocked first read see a fully
        // built manager, and the lock keeps two threads from each creating one.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

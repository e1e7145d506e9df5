/*
 * Hilt base for the change-phone-number activity on top of BaseActivity. Its constructor adds a
 * listener that injects once, generatedComponent caches one ActivityComponentManager created on
 * first call, and view models are created through a Hilt-wrapped default factory.
 */
package com.caldetia.android.ui.login;

import androidx.lifecycle.ViewModelProvider;

import com.caldetia.android.ui.view.BaseActivity;

public abstract class Hilt_ChangePhoneNumberActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public final Object componentManagerLock = new Object();
    /**
     * volatile so the lock-free read in generatedComponent never sees a partly built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Set true by the context listener before it injects, so injection happens at most once.
     */
    public boolean injected;

    public Hilt_ChangePhoneNumberActivity() {
        // Member injection runs once the context becomes available.
        addOnContextAvailableListener(new ChangePhoneNumberContextListener(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Checked twice: outside the lock for speed once set, inside so concurrent first callers
        // build only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed on as Hilt's fallback for other view models.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

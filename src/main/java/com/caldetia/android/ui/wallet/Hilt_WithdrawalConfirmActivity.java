/*
 * Activity base holding a lazily created Hilt activity component and sending ViewModel creation
 * through Hilt's factory. Its constructor registers WithdrawalConfirmActivityContextListener,
 * which checks and sets the shared injected flag and calls generatedComponent() to inject the
 * activity once.
 */
package com.caldetia.android.ui.wallet;

import androidx.lifecycle.ViewModelProvider;

import com.caldetia.android.ui.view.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_WithdrawalConfirmActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * Volatile, so the unlocked outer null check cannot observe a partly built manager.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Shared with WithdrawalConfirmActivityContextListener, which sets it before injecting.
    */
   public boolean injected = false;

   public Hilt_WithdrawalConfirmActivity() {
      this.addOnContextAvailableListener(new WithdrawalConfirmActivityContextListener(this));
   }

   @Override
   public final Object generatedComponent() {
      // Created lazily with double-checked locking.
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
      // Wraps the superclass's default factory with Hilt's DefaultViewModelFactories.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}

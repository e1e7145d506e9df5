/*
 * Base activity that supplies the Hilt component and the view-model factory for the
 * featured-moments detail screen. Its constructor registers FeaturedMomentsDetailContextListener,
 * which reads the injected flag and calls generatedComponent(). That method builds the
 * ActivityComponentManager at most once, even when called from several threads.
 */
package com.caldetia.android.ui.player;

import androidx.lifecycle.ViewModelProvider;

import com.caldetia.android.ui.view.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FeaturedMomentsDetailActivity extends BaseActivity implements GeneratedComponentManager<Object> {
   public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public Hilt_FeaturedMomentsDetailActivity() {
      this.addOnContextAvailableListener(new FeaturedMomentsDetailContextListener(this));
   }

   @Override
   public final Object generatedComponent() {
      if(this.componentManager == null) {
         // Double-checked locking: the volatile field lets later calls skip the lock. The second
         // null check inside the lock stops two threads that both passed the first check from each
         // creating a manager.
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's activity factory resolves view models for this activity, with the superclass
      // factory passed in as its delegate.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}

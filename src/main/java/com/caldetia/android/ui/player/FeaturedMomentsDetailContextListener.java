/*
 * Runs dependency injection once for the featured-moments detail activity when its context becomes
 * available. The Hilt_FeaturedMomentsDetailActivity constructor registers it. The callback uses
 * that activity's injected flag and the component from generatedComponent(), cast to
 * FeaturedMomentsDetailInjector.
 */
package com.caldetia.android.ui.player;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class FeaturedMomentsDetailContextListener implements OnContextAvailableListener {
   public final Hilt_FeaturedMomentsDetailActivity activity;

   public FeaturedMomentsDetailContextListener(Hilt_FeaturedMomentsDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      Hilt_FeaturedMomentsDetailActivity hiltActivity = this.activity;
      // The flag is set before inject() runs, so a repeated context callback does not inject a
      // second time.
      if(!hiltActivity.injected) {
         hiltActivity.injected = true;
         FeaturedMomentsDetailInjector injector = (FeaturedMomentsDetailInjector)hiltActivity.generatedComponent();
         FeaturedMomentsDetailActivity detailActivity = (FeaturedMomentsDetailActivity)hiltActivity;
         injector.inject();
      }
   }
}

/*
 * Injects the room withdraw history activity once its context becomes available. It sets the
 * activity's injected flag, casts generatedComponent() to RoomWithdrawHistoryInjector and passes
 * in the activity, which must be a RoomWithdrawHistoryActivity.
 */
package com.caldetia.android.ui.roomDashboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RoomWithdrawHistoryContextListener implements OnContextAvailableListener {
   public final Hilt_RoomWithdrawHistoryActivity activity;

   public RoomWithdrawHistoryContextListener(Hilt_RoomWithdrawHistoryActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      Hilt_RoomWithdrawHistoryActivity hiltActivity = this.activity;
      // The flag is set before injection, so a repeated context callback is ignored.
      if(!hiltActivity.injected) {
         hiltActivity.injected = true;
         ((RoomWithdrawHistoryInjector)hiltActivity.generatedComponent()).inject((RoomWithdrawHistoryActivity)hiltActivity);
      }

   }
}

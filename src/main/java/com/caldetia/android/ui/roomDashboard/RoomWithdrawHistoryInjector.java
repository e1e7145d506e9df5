/*
 * Injection entry point that the component is cast to; inject receives the activity to fill.
 */
package com.caldetia.android.ui.roomDashboard;

public interface RoomWithdrawHistoryInjector {
   void inject(RoomWithdrawHistoryActivity activity);
}

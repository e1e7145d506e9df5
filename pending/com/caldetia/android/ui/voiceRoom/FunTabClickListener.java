/*
 * Click handler for a tab in the fun voice room. Each click is reported to the click tracker,
 * switches the activity to view index 0, and logs a contribution-entry click with the room's type
 * and id.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.ui.common.LoggerUtils;

import tracking.ClickTracker;

public final class FunTabClickListener implements View.OnClickListener {
   public final FunVoiceRoomActivity activity;

   public FunTabClickListener(FunVoiceRoomActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ClickTracker.trackClick(view);
      FunVoiceRoomActivity activity = this.activity;
      activity.setCurrentViewIndex(0);
      LoggerUtils.logChatroomContributionEntryClick(String.valueOf(activity.roomType), activity.roomId, "for_fun");
   }
}

/*
 * Result callback for a room list. Unless the activity is finishing, it passes the list to the
 * room list view with the fixed first argument 4. Errors are ignored, so the list stays unchanged.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.base.ResultCallback2;
import com.caldetia.android.ui.utils.ActivityUtil;

import java.util.List;

public final class RoomListResultHandler implements ResultCallback2 {
   public final FunVoiceRoomActivity activity;

   public RoomListResultHandler(FunVoiceRoomActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onError(Throwable e) {
   }

   @Override
   public final void onResult(Object o) {
      // The unchecked cast assumes the result object is a List, and any other type throws
      // ClassCastException.
      List result = (List) o;
      FunVoiceRoomActivity activity = this.activity;
      if (!ActivityUtil.isFinishing(activity)) {
         activity.binding.roomListView.updateRooms(4, result);
      }

   }
}

package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomInfo;

/**
 * Seat callback with fixed settings: not in edit mode, not in compact mode, and no highlighted
 * seat.
 */
public final class MicAdapterCallback implements VoiceRoomUserAdapter.SeatCallback {
   public final VoiceRoomActivity activity;

   public MicAdapterCallback(VoiceRoomActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean isEditMode() {
      return false;
   }

   @Override
   public final String getEmptyMicUrl() {
      return this.activity.loginInfo.getEmptyMicUrl(false);
   }

   @Override
   public final int getHighlightPosition() {
      // -1 means no seat is highlighted.
      return -1;
   }

   @Override
   public final boolean isCompactMode() {
      return false;
   }

   @Override
   public final void onSeatUpdated(VoiceRoomInfo seat, int index) {
      if (seat != null) {
         long userId = seat.getUserId();
         VoiceRoomActivity activity = this.activity;
         // getId() is unboxed here, so a null id would throw.
         if (userId == activity.voiceRoomMineInfo.getId().longValue()) {
            activity.setSelfInactive(index);
         }
      }
   }

   @Override
   public final String getEmptyMicBackgroundUrl() {
      return this.activity.loginInfo.getEmptyMicBackgroundUrl(false);
   }
}

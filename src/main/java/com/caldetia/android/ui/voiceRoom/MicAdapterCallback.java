/*
 * Seat callback for the voice room user adapter. It reports no PK or coin mode and seat index -1.
 * It takes the empty-seat frame and background URLs from the login data, with false as the
 * argument. Dice results are forwarded for the current user's seat only.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomInfo;

public final class MicAdapterCallback implements VoiceRoomUserAdapter.SeatCallback {
   public final VoiceRoomActivity activity;

   public MicAdapterCallback(VoiceRoomActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean isPkMode() {
      return false;
   }

   @Override
   public final String getAvatarFrameUrl() {
      return this.activity.loginData.getEmptyMicUrl(false);
   }

   @Override
   public final int getSeatIndex() {
      return -1;
   }

   @Override
   public final boolean isCoinMode() {
      return false;
   }

   @Override
   public final void onDiceResult(VoiceRoomInfo seat, int index) {
      if (seat != null) {
         long userId = seat.getUserId();
         VoiceRoomActivity activity = this.activity;
         // A dice result on any seat whose user id differs from the current user's id is ignored.
         // A null seat is also ignored.
         if (userId == activity.currentUser.getId().longValue()) {
            activity.sendDiceResultChatMessage(index);
         }
      }
   }

   @Override
   public final String getSeatBgUrl() {
      return this.activity.loginData.getEmptyMicBackgroundUrl(false);
   }
}

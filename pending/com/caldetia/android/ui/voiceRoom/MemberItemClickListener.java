/*
 * Handles taps on the member seat list. After tracking and logging the tap, it shows the
 * occupant's info for a taken seat or runs a SeatWheatClickAction for an empty one.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;
import android.widget.AdapterView;

import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.ui.common.LoggerUtils;

import tracking.ClickTracker;

public final class MemberItemClickListener implements AdapterView.OnItemClickListener {

  public final PersonVoiceRoomActivity activity;

  public MemberItemClickListener(PersonVoiceRoomActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    ClickTracker.trackViewClick(view);
    // Logs the clicked position
    androidx.media3.common.s.logWithNumber("RoomMemberAdapter onItemClick  position: ", position, PersonVoiceRoomActivity.logger);
    // Does nothing until room info, room helper and adapter all exist, and nothing for a negative
    // position.
    if (null == activity.voiceRoomInfo || activity.roomHelper == null || activity.roomMemberAdapter == null || position < 0) {
      return;
    }
    LoggerUtils.logChatRoomSeatClick(String.valueOf(activity.roomId), activity.roomTypeName, "for_person");
    VoiceRoomInfo voiceRoomInfo = (VoiceRoomInfo) activity.roomMemberAdapter.getItem(position);
    if (null != voiceRoomInfo) {
      if (activity.roomHelper != null) {
        // getHas picks the branch: a taken seat shows user info with the source wheat_position,
        // and the empty-seat action is built with the tapped position.
        if (voiceRoomInfo.getHas()) {
          activity.showSeatUserInfo(voiceRoomInfo.getNewVoiceRoomInfo(), "wheat_position");
        } else {
          activity.performSeatAction(new SeatWheatClickAction(activity, position));
        }
      }
    }
  }
}

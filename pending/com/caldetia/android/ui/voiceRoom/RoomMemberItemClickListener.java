/*
 * Handles a tap on an item in the room member list. After tracking the click, it stops unless the
 * activity has login data, a presenter and an adapter, and the position is not negative. An item
 * whose has flag is true opens that item's room with the source "wheat_position". Otherwise the
 * activity requests the mic with a WheatMicCallback that carries the tapped position.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;
import android.widget.AdapterView;

import com.caldetia.android.data.model.VoiceRoomInfo;

import tracking.ClickTracker;

public final class RoomMemberItemClickListener implements AdapterView.OnItemClickListener {

    public final FunVoiceRoomActivity activity;

    public RoomMemberItemClickListener(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ClickTracker.trackClick(view);

        androidx.media3.common.s.logWithNumber("RoomMemberAdapter onItemClick  position: ", position, FunVoiceRoomActivity.log);
        if (activity.loginRoomData == null || activity.presenter == null) {
            return;
        }
        if (activity.userAdapter == null || position < 0) {
            return;
        }
        VoiceRoomInfo userInfo = (VoiceRoomInfo) activity.userAdapter.getItem(position);
        if (userInfo != null && activity.userAdapter != null) {
            if (userInfo.getHas()) {
                activity.openRoom(userInfo.getNewVoiceRoomInfo(), "wheat_position");
            } else {
                activity.requestWheatMic(new WheatMicCallback(activity, position));
            }
        }
    }

}

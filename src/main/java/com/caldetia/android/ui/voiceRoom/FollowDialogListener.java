/*
 * Reports analytics for the host-follow popup of the fun voice room. Both callbacks log the
 * activity's current room id and room name, the for_fun room type and the user id supplied at
 * construction.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.voiceRoom.dialog.NewVoiceRoomFollowDialog;

public final class FollowDialogListener implements NewVoiceRoomFollowDialog.FollowListener {
    public final FunVoiceRoomActivity activity;
    public final Long userId;

    public FollowDialogListener(FunVoiceRoomActivity activity, Long userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public final void onFollowClicked() {
        LoggerUtils.logChatroomFollowhostNewpopClick(String.valueOf(this.activity.roomId), this.activity.roomName, "for_fun", String.valueOf(this.userId));
    }

    @Override
    public final void onFollowed(VoiceRoomInfo voiceRoomInfo, String str) {
        // Nothing is logged when the room info is null. Otherwise str is forwarded as the last
        // argument of the success log.
        if (voiceRoomInfo != null) {
            String nickname = voiceRoomInfo.getNickname();
            Long userId2 = voiceRoomInfo.getUserId();
            FunVoiceRoomActivity activity = this.activity;
            // FunVoiceRoomActivity.onHostFollowed(Long, String) stands nowhere
            LoggerUtils.logChatroomFollowhostSuccess(String.valueOf(this.activity.roomId), this.activity.roomName, "for_fun", String.valueOf(this.userId), str);
        }
    }
}

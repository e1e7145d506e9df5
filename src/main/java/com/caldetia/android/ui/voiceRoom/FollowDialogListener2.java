package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.utils.CaldetiaLog;
import com.caldetia.android.ui.voiceRoom.dialog.NewVoiceRoomFollowDialog;

/**
 * Follow dialog listener that logs follow events with source "for_order" (the room update on a host
 * follow stands nowhere).
 */
public final class FollowDialogListener2 implements NewVoiceRoomFollowDialog.FollowListener {
    public final VoiceRoomActivity activity;
    public final Long userId;

    public FollowDialogListener2(VoiceRoomActivity voiceRoomActivity, Long userId) {
        this.activity = voiceRoomActivity;
        this.userId = userId;
    }

    @Override // com.caldetia.android.ui.voiceRoom.dialog.NewVoiceRoomFollowDialog.FollowListener
    public final void onFollowed(VoiceRoomInfo voiceRoomInfo, String source) {
        // A null room info means nothing to report, so neither the activity update nor the success
        // log runs.
        if (voiceRoomInfo != null) {
            String nickname = voiceRoomInfo.getNickname();
            Long userId2 = voiceRoomInfo.getUserId();
            CaldetiaLog caldetiaLog = VoiceRoomActivity.log;
            // VoiceRoomActivity.onHostFollowed(Long, String) stands nowhere
            // userId is the one given at creation, not the one from voiceRoomInfo passed to
            // onHostFollowed.
            LoggerUtils.logChatroomFollowhostSuccess(String.valueOf(this.activity.roomId), this.activity.getCurrentRoomTag(), "for_order", String.valueOf(this.userId), source);
        }
    }

    @Override // com.caldetia.android.ui.voiceRoom.dialog.NewVoiceRoomFollowDialog.FollowListener
    public final void onFollowClicked() {
        // Logged on click, before the follow outcome is known.
        LoggerUtils.logChatroomFollowhostNewpopClick(String.valueOf(this.activity.roomId), this.activity.getCurrentRoomTag(), "for_order", String.valueOf(this.userId));
    }
}

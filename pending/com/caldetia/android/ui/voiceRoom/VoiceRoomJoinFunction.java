/*
 * No-argument callback that requests a mic seat in the fun room through the presenter, passing the
 * invite seat, and logs the request.
 */
package com.caldetia.android.ui.voiceRoom;

import android.text.TextUtils;

import com.caldetia.android.ui.common.LoggerUtils;

import kotlin.jvm.functions.Function0;

public final class VoiceRoomJoinFunction implements Function0 {

    public final FunVoiceRoomActivity activity;

    public VoiceRoomJoinFunction(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        if (activity.presenter != null) {
            // TextUtils.isEmpty is true for both null and "", so a missing invite code means a
            // normal application, and any code marks the join as invited in joinedByInvite.
            boolean apply = TextUtils.isEmpty(activity.inviteCode);
            activity.presenter.applyMic(activity.roomId, 2, activity.inviteSeat, apply);
            activity.joinedByInvite = !apply;
            LoggerUtils.logChatRoomApplyWheat(activity.roomId.toString(), activity.enterSource, "for_fun", "join");
        }
        return null;
    }
}

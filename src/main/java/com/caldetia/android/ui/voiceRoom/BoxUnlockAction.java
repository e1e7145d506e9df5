/*
 * Runs when a box unlock broadcast is acted on. It joins the room named in the broadcast through
 * the shared VoiceRoomHelper, with "broadcast" as the join source, and then hides the global
 * notification banner.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.data.model.BoxUnlockBroadcastMessage;
import com.caldetia.android.ui.utils.CaldetiaLog;

import kotlin.jvm.functions.Function0;

public final class BoxUnlockAction implements Function0 {
    public final FunVoiceRoomActivity activity;
    public final BoxUnlockBroadcastMessage message;

    public BoxUnlockAction(FunVoiceRoomActivity funVoiceRoomActivity, BoxUnlockBroadcastMessage boxUnlockBroadcastMessage) {
        this.activity = funVoiceRoomActivity;
        this.message = boxUnlockBroadcastMessage;
    }

    @Override
    public final Object invoke() {
        CaldetiaLog caldetiaLog = FunVoiceRoomActivity.LOG;
        FunVoiceRoomActivity context = this.activity;
        VoiceRoomHelper voiceRoomHelper = VoiceRoomHelper.Companion.getInstance();
        BoxUnlockBroadcastMessage boxUnlockBroadcastMessage = this.message;
        // The same activity fills three argument positions and supplies the fragment manager. The
        // two null arguments are passed as they stand.
        voiceRoomHelper.joinVoiceRoomWithFollow(context, context, context.getSupportFragmentManager(), boxUnlockBroadcastMessage.getRoomId(), "broadcast", null, context, null);
        // The banner is hidden only after the join call has been made.
        this.activity.binding.globalNotification.setVisibility(View.GONE);
        return null;
    }
}

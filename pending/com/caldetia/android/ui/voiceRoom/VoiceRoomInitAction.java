/*
 * Callback that wraps the captured voice room activity in a VoiceRoomPendingAction and passes it
 * to that activity's executeAction.
 */
package com.caldetia.android.ui.voiceRoom;

import kotlin.jvm.functions.Function0;

public final class VoiceRoomInitAction implements Function0 {
    public final VoiceRoomActivity activity;

    public VoiceRoomInitAction(VoiceRoomActivity voiceRoomActivity) {
        this.activity = voiceRoomActivity;
    }

    @Override
    public final Object invoke() {
        VoiceRoomActivity voiceRoomActivity = this.activity;
        voiceRoomActivity.executeAction(new VoiceRoomPendingAction(voiceRoomActivity));
        return null;
    }
}

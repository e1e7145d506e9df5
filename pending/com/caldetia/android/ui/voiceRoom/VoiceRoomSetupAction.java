/*
 * Asks the voice room activity to request an order join, passing an OrderJoinCallback bound to the
 * same activity. The callback returns null as its result.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.utils.CaldetiaLog;

import kotlin.jvm.functions.Function0;

public final class VoiceRoomSetupAction implements Function0 {
    public final VoiceRoomActivity activity;

    public VoiceRoomSetupAction(VoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CaldetiaLog caldetiaLog = VoiceRoomActivity.LOGGER;
        VoiceRoomActivity voiceRoomActivity = this.activity;
        voiceRoomActivity.requestOrderJoin(new OrderJoinCallback(voiceRoomActivity));
        return null;
    }
}

/*
 * Runs the action carried by a collect-box message in the voice room activity, as a one-argument
 * Kotlin function.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.CollectBoxMessage;
import com.vallavan.action.ActionUtils;

import kotlin.jvm.functions.Function1;

public final class CollectBoxActionHandler2 implements Function1 {
    public final VoiceRoomActivity activity;

    public CollectBoxActionHandler2(VoiceRoomActivity voiceRoomActivity) {
        this.activity = voiceRoomActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        CollectBoxMessage message = (CollectBoxMessage) obj;
        VoiceRoomActivity activity = this.activity;
        // A null message, or a message without an action, is ignored.
        if (message != null && message.getAction() != null) {
            try {
                // Any exception from running the action is printed and swallowed, so the caller
                // always gets null back.
                ActionUtils.doAction(activity, message.getAction());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}

/*
 * Function1 callback that runs the action attached to a collect-box message through ActionUtils,
 * with FunVoiceRoomActivity as context. A null message or a null action is skipped. Any exception
 * thrown by the action is printed and swallowed, so the caller always gets null back.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.CollectBoxMessage;
import com.caldetia.android.ui.utils.CaldetiaLog;
import com.vallavan.action.ActionUtils;

import kotlin.jvm.functions.Function1;

public final class CollectBoxActionHandler3 implements Function1 {
    public final FunVoiceRoomActivity activity;

    public CollectBoxActionHandler3(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        CollectBoxMessage collectBoxMessage = (CollectBoxMessage) o;
        CaldetiaLog log = FunVoiceRoomActivity.log;
        FunVoiceRoomActivity activity = this.activity;
        if (collectBoxMessage != null && collectBoxMessage.getAction() != null) {
            try {
                ActionUtils.doAction(activity, collectBoxMessage.getAction());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}

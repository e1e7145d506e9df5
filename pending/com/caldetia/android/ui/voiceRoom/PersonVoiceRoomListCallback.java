/*
 * Receives a list through ResultCallback2 and hands it unchanged to the activity's bottom panel;
 * errors are ignored.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.base.ResultCallback2;
import com.caldetia.android.ui.utils.ActivityUtil;

import java.util.List;

public final class PersonVoiceRoomListCallback implements ResultCallback2 {
    public final PersonVoiceRoomActivity activity;

    public PersonVoiceRoomListCallback(PersonVoiceRoomActivity personVoiceRoomActivity) {
        this.activity = personVoiceRoomActivity;
    }

    @Override // com.caldetia.android.base.ResultCallback2
    public final void onResult(Object obj) {
        List list = (List) obj;
        // A finishing activity drops the result, so the binding of a closing screen is not
        // touched.
        if (ActivityUtil.isFinishing(this.activity)) {
            return;
        }
        // The list is passed to setData with the fixed key 4.
        this.activity.binding.bottomPanel.setData(4, list);
    }

    @Override // com.caldetia.android.base.ResultCallback2
    public final void onError(Throwable throwable) {
    }
}

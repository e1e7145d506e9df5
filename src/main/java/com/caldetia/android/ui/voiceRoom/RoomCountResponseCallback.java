/*
 * Handles the in-room count reply for the fun voice room. It logs a room-enter event and saves the
 * returned count under CHAT_ROOM_ENTER_COUNT in the data store. A null reply, a null payload, a
 * missing reference or a closing activity skips both steps.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.InRoomCount;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.utils.DataStoreUtils;

import com.caldetia.android.ui.voiceRoom.HttpCallback;

public final class RoomCountResponseCallback extends HttpCallback<InRoomCount> {
    public final FunRoomPresenter presenter;

    public RoomCountResponseCallback(FunRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(HttpResponse<InRoomCount> httpResponse) {
        RoomActivityRef voiceRoomObserver = this.presenter.ref;
        int i = 0;
        if (httpResponse != null && voiceRoomObserver != null && !ActivityUtil.isFinishing((FunVoiceRoomActivity) voiceRoomObserver)) {
            InRoomCount data = httpResponse.getData();
            if (data != null) {
                Integer num = data.getNum();
                RoomActivityRef voiceRoomObserver2 = this.presenter.ref;
                FunVoiceRoomActivity funVoiceRoomActivity = (FunVoiceRoomActivity) voiceRoomObserver2;
                // The fifth log argument is true only when the count is exactly 1. A count of 1
                // gives true; 2 or a null count give false.
                LoggerUtils.logChatRoomEnter(String.valueOf(funVoiceRoomActivity.roomId), "for_fun", funVoiceRoomActivity.enterSource, funVoiceRoomActivity.loginRoomData, num != null && num.intValue() == 1, 2);
                // A null count is stored as 0, because i is never changed from 0.
                DataStoreUtils.putInt("CHAT_ROOM_ENTER_COUNT", num != null ? num.intValue() : i);
            }
        }
    }

    @Override
    public final void onFailure() {
    }
}

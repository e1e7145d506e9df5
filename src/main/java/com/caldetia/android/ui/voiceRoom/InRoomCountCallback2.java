/*
 * Handles the in-room count reply for the one-to-one room. When the response, the host and the
 * data are all present and the activity is not finishing, it logs the room entry with a
 * first-entry flag and stores the count. Failures are ignored.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.Nullable;

import com.caldetia.android.data.model.InRoomCount;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.utils.DataStoreUtils;

import com.caldetia.android.ui.voiceRoom.HttpCallback;

public final class InRoomCountCallback2 extends HttpCallback<InRoomCount> {

    public final PersonMicPresenter host;

    public InRoomCountCallback2(PersonMicPresenter apiHelper) {
        this.host = apiHelper;
    }

    @Override
    public void onResponse(@Nullable HttpResponse<InRoomCount> t) {
        if (t != null && host.host != null && !ActivityUtil.isFinishing((PersonVoiceRoomActivity)host.host)) {
            InRoomCount data = t.getData();
            if (data != null) {

                Integer inRoomCount = data.getNum();
                PersonVoiceRoomActivity activity = (PersonVoiceRoomActivity) host.host;
                // The flag is true only for a count of exactly 1; a count of 3 or null gives
                // false. The null check comes first, so unboxing cannot throw.
                LoggerUtils.logChatRoomEnter(String.valueOf(activity.roomId), "for_person", activity.enterSource, activity.loginRoomData,
                        inRoomCount != null && inRoomCount == 1, 4);

                // A null count is stored as 0; for example, 5 is stored as 5.
                DataStoreUtils.putInt("CHAT_ROOM_ENTER_COUNT", inRoomCount != null ? inRoomCount : 0);
            }
        }
    }

    @Override
    public void onFailure() {

    }
}

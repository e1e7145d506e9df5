/*
 * When the leave call reports a result, this posts a VoiceRoomGoOutEvent with the stored room
 * info's user id and content to the default EventBus. onError does nothing, so a failure posts no
 * event.
 */
package com.caldetia.android.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.base.ResultCallback2;
import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.event.VoiceRoomGoOutEvent;

import org.greenrobot.eventbus.EventBus;

public final class GoOutCallback implements ResultCallback2<String> {

    public final VoiceRoomInfo roomInfo;

    public GoOutCallback(VoiceRoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    @Override
    public void onResult(@Nullable String message) {
        // The room info is read at result time, so the event carries its values as they are then.
        EventBus.getDefault().post(new VoiceRoomGoOutEvent(roomInfo.getUserId(), roomInfo.getContent()));
    }

    @Override
    public void onError(@NonNull Throwable exception) {

    }
}

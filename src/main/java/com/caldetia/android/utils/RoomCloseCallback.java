/*
 * When the close call returns a result, this records the ServerClock time under the message's room
 * id in VoiceRoomStateHolder's lastCloseTimes. It then posts a VoiceRoomCloseEvent carrying the
 * room info's content. onError does nothing, so a failed close stores no time and posts no event.
 */
package com.caldetia.android.utils;

import androidx.annotation.Nullable;

import com.caldetia.android.base.ResultCallback2;
import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.data.model.VoiceRoomMessage;
import com.caldetia.android.event.VoiceRoomCloseEvent;
import com.caldetia.android.ui.voiceRoom.VoiceRoomStateHolder;

import org.jetbrains.annotations.NotNull;

import org.greenrobot.eventbus.EventBus;
import clock.ServerClock;

public final class RoomCloseCallback implements ResultCallback2<String> {

    public final VoiceRoomMessage roomMessage;
    public final VoiceRoomInfo roomInfo;

    public RoomCloseCallback(VoiceRoomMessage roomMessage, VoiceRoomInfo roomInfo) {
        this.roomMessage = roomMessage;
        this.roomInfo = roomInfo;
    }

    @Override
    public void onResult(@Nullable String result) {
        // The time is stored before the event is posted, so subscribers that run on the posting
        // thread already find it.
        VoiceRoomStateHolder.getInstance().lastCloseTimes.append(roomMessage.getRoomId(), ServerClock.getInstance().now());
        EventBus.getDefault().post(new VoiceRoomCloseEvent(roomInfo.getContent()));
    }

    @Override
    public void onError(@NotNull Throwable error) {

    }
}

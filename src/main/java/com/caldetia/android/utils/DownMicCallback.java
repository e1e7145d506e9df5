/*
 * When the mic-down call reports a result, this posts the VoiceRoomDownMicMessage it was built
 * with to the default EventBus. onError does nothing, so a failure posts no event.
 */
package com.caldetia.android.utils;

import androidx.annotation.Nullable;

import com.caldetia.android.base.ResultCallback2;
import com.caldetia.android.data.model.VoiceRoomDownMicMessage;

import org.jetbrains.annotations.NotNull;

import org.greenrobot.eventbus.EventBus;

public final class DownMicCallback implements ResultCallback2<String> {

    public final VoiceRoomDownMicMessage message;

    public DownMicCallback(VoiceRoomDownMicMessage voiceRoomDownMicMessage) {
        message = voiceRoomDownMicMessage;
    }

    @Override
    public void onResult(@Nullable String result) {
        // The result string is ignored: any result, including null, posts the same stored message
        // object.
        EventBus.getDefault().post(message);
    }

    @Override
    public void onError(@NotNull Throwable error) {

    }
}

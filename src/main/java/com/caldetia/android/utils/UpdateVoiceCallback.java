/*
 * When the voice-update call reports a result, this posts the stored VoiceRoomUpdateVoiceMessage
 * to the default EventBus. onError does nothing, so failures post no event.
 */
package com.caldetia.android.utils;

import androidx.annotation.Nullable;

import com.caldetia.android.base.ResultCallback2;
import com.caldetia.android.data.model.VoiceRoomUpdateVoiceMessage;

import org.jetbrains.annotations.NotNull;

import org.greenrobot.eventbus.EventBus;

public final class UpdateVoiceCallback implements ResultCallback2<String> {


    public final VoiceRoomUpdateVoiceMessage message;

    public UpdateVoiceCallback(VoiceRoomUpdateVoiceMessage voiceRoomUpdateVoiceMessage) {
        message = voiceRoomUpdateVoiceMessage;
    }

    @Override
    public void onResult(@Nullable String result) {
        // The result value is ignored: any result, including null, posts the same message object.
        EventBus.getDefault().post(message);
    }

    @Override
    public void onError(@NotNull Throwable error) {

    }
}

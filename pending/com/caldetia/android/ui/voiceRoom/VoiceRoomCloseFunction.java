/*
 * Kotlin no-argument callback that closes the voice room by calling activity.closeRoom(null) and
 * returns null as its result.
 */
package com.caldetia.android.ui.voiceRoom;

import kotlin.jvm.functions.Function0;

public final class VoiceRoomCloseFunction implements Function0 {
    public final VoiceRoomActivity activity;

    public VoiceRoomCloseFunction(final VoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.closeRoom(null);
        return null;
    }
}

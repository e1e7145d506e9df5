/*
 * Adapts the activity's clearMessages to a Kotlin no-argument callback. It passes null as the
 * argument and returns null to the caller.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VoiceRoomClearAction implements Function0<Unit> {

    @NonNull
    public final VoiceRoomActivity activity;

    public VoiceRoomClearAction(@NonNull VoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.clearMessages(null);
        return null;
    }
}

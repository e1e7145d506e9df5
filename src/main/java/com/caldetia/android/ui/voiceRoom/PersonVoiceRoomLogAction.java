package com.caldetia.android.ui.voiceRoom;

import kotlin.jvm.functions.Function0;

// Action that does nothing when invoked.
public final class PersonVoiceRoomLogAction implements Function0 {

    /**
     * Always returns null and does nothing.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return null;
    }
}

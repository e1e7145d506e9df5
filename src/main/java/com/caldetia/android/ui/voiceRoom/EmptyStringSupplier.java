/*
 * Function0 that always returns an empty string, for callers that need a text supplier with no
 * content.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.utils.CaldetiaLog;

import kotlin.jvm.functions.Function0;

public final class EmptyStringSupplier implements Function0 {
    @Override
    public final Object invoke() {
        CaldetiaLog log = VoiceRoomActivity.log;
        return "";
    }
}

package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.utils.CaldetiaLog;

import kotlin.jvm.functions.Function0;

/**
 * Resets the fun voice room with no argument.
 */
public final class FunVoiceRoomResetHandler implements Function0<Object> {
  public final FunVoiceRoomActivity activity;

  public FunVoiceRoomResetHandler(FunVoiceRoomActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    CaldetiaLog log = FunVoiceRoomActivity.log;
    // Passes null, so the reset runs without extra data.
    activity.reset(null);
    return null;
  }
}

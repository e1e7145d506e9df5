package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.utils.CaldetiaLog;

import kotlin.jvm.functions.Function0;

/**
 * Meant to reset the fun voice room through FunVoiceRoomActivity.reset, which stands nowhere.
 */
public final class FunVoiceRoomResetHandler implements Function0<Object> {
  public final FunVoiceRoomActivity activity;

  public FunVoiceRoomResetHandler(FunVoiceRoomActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    CaldetiaLog log = FunVoiceRoomActivity.log;
    // FunVoiceRoomActivity.reset(Object) stands nowhere
    return null;
  }
}

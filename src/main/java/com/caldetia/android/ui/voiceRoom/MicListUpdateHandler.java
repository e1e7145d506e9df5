/*
 * Forwards each updated mic seat list to FunVoiceRoomActivity.updateMicSeats and returns null as
 * the Void result.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomInfo;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MicListUpdateHandler implements Function1<List<VoiceRoomInfo>, Void> {

  public final FunVoiceRoomActivity activity;

  public MicListUpdateHandler(FunVoiceRoomActivity activity) {
    this.activity = activity;
  }

  @Override
  public Void invoke(List<VoiceRoomInfo> voiceRoomInfos) {
    activity.updateMicSeats(voiceRoomInfos);
    return null;
  }
}

/*
 * Handles a global gift message by switching the voice room activity to the room the message
 * names. It returns Unit, as its Kotlin Function1 type requires.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomGlobalGiftMessage;
import com.caldetia.android.ui.utils.CaldetiaLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GlobalGiftMessageHandler implements Function1<VoiceRoomGlobalGiftMessage, Unit> {
  public final VoiceRoomActivity activity;

  public GlobalGiftMessageHandler(VoiceRoomActivity activity) {
    this.activity = activity;
  }

  @Override
  public Unit invoke(VoiceRoomGlobalGiftMessage message) {
    CaldetiaLog log = VoiceRoomActivity.log;
    // The message's room id is passed on unchecked; switchRoom takes no worship id.
    activity.switchRoom(message.getRoomId());
    return Unit.INSTANCE;
  }
}

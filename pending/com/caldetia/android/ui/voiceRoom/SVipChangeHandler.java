/*
 * Called with an SVipChangeMessage, it makes the person voice room activity request the room rank
 * for that message's room id, then returns null.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.SVipChangeMessage;

import kotlin.jvm.functions.Function1;

public final class SVipChangeHandler implements Function1 {
   public final PersonVoiceRoomActivity activity;

   public SVipChangeHandler(PersonVoiceRoomActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o) {
      SVipChangeMessage it = (SVipChangeMessage) o;
      this.activity.requestRoomRank(it.getRoomId(), null);
      return null;
   }
}

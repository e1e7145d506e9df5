/*
 * Runs the action carried by a collect-box message against the person voice room activity, and
 * returns null as its Function1 result.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.CollectBoxMessage;
import com.caldetia.android.ui.utils.CaldetiaLog;
import com.vallavan.action.ActionUtils;

import kotlin.jvm.functions.Function1;

public final class CollectBoxActionHandler implements Function1<CollectBoxMessage, Object> {
  public final PersonVoiceRoomActivity activity;

  public CollectBoxActionHandler(PersonVoiceRoomActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object invoke(CollectBoxMessage message) {
    CaldetiaLog log = PersonVoiceRoomActivity.log;
    // A null message or action is skipped. Any exception from doAction is printed and caught, so
    // it never propagates out of invoke.
    if (message != null && message.getAction() != null) {
      try {
        ActionUtils.doAction(activity, message.getAction());
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    return null;
  }
}

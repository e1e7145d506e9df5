/*
 * Completes sending a room text message in the person voice room. On a reply with a message, it
 * may relay that message over RTC, then turns it into a ChannelMessage tagged with the sent text
 * and the current room, and feeds it to the activity as if it had been received. Failures, null
 * data or message, and replies that arrive after the activity is finishing or destroyed are
 * ignored.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.LitaEmoji;
import com.caldetia.android.data.model.SendRoomTextData;
import com.caldetia.android.data.model.VoiceRoomMessageBean;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.CurrentUserHelper;
import com.caldetia.android.ui.utils.GsonConverter;
import com.caldetia.android.utils.RtcEngineHolder;

import app.response.single.ApiCallback;

public final class SendRoomTextCallback extends ApiCallback<SendRoomTextData> {
  public final LitaEmoji emoji;
  public final int position;
  public final String text;
  public final PersonVoiceRoomActivity activity;

  public SendRoomTextCallback(PersonVoiceRoomActivity activity, String text, LitaEmoji emoji,
      int position) {
    super();
    this.activity = activity;
    this.text = text;
    this.emoji = emoji;
    this.position = position;
  }

  @Override
  public void onFailure() {

  }

  @Override public void onResponse(HttpResponse<SendRoomTextData> response) {
    if (response != null) {
      // Both isFinishing and isDestroyed are checked, so no message is delivered to an activity
      // that is going away.
      if (activity.isFinishing() == false) {
        if (activity.isDestroyed() == false) {
          SendRoomTextData data = response.getData();
          if (data == null) {
            return;
          }
          VoiceRoomMessageBean msg = data.getMsg();
          if (msg == null) {
            return;
          }
          // The client broadcasts the message as JSON through RtcEngineHolder only when the server
          // sets isClientSend. Otherwise nothing goes over RTC from here.
          if (data.isClientSend()) {
            RtcEngineHolder.getInstance().sendMessage(GsonConverter.toJson(msg));
          }

          ChannelMessage message = ChannelMessage.fromVoiceRoomMessageBean(19, msg);
          // ext carries the text given to this callback, and roomId carries the activity's current
          // room. The local copy therefore shows the sent text in the right room.
          message.ext = text;
          message.roomId = activity.roomId;

          activity.onReceiveChannelMessage(message);

          Long currentUserId = CurrentUserHelper.INSTANCE.getCurrentUserId();
          // PersonVoiceRoomActivity.playEmoji(LitaEmoji, int, Long) stands nowhere
        }
      }
    }
  }
}

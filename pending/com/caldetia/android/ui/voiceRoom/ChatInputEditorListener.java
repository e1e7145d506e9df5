/*
 * Handles the send action of the voice room chat input. It blocks muted users with a toast giving
 * the minutes left, then rejects blank text, then defers to the activity's canSendMessage gate.
 * Only after all three checks does it pass the trimmed text to
 * PersonVoiceRoomActivity.sendChatMessage.
 */
package com.caldetia.android.ui.voiceRoom;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.caldetia.android.R;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.view.AppToast;

import clock.ServerClock;

public final class ChatInputEditorListener implements TextView.OnEditorActionListener {

  public final PersonVoiceRoomActivity activity;

  public ChatInputEditorListener(PersonVoiceRoomActivity activity) {
    this.activity = activity;
  }

  /**
   * Listener for chat input editor
   */
  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Every action id returns true, so the event always counts as handled; only IME_ACTION_SEND
    // does any work.
    if (actionId == EditorInfo.IME_ACTION_SEND) {
      // Muted users get the remaining mute time in minutes
      if (activity.loginVoiceRoomData != null && activity.loginVoiceRoomData.getShutup() != null
              && activity.loginVoiceRoomData.getShutup() && activity.loginVoiceRoomData.getShutupEndTime() > ServerClock.getInstance().getServerTime()) {
        // A mute only blocks while its end time is still ahead of the server clock. The difference
        // is divided by 1000 and then by 60, so 180000 left gives 3.
        ToastUtils.showShort(ResourceUtil.getString(R.string.voice_room_user_be_mute,
                (activity.loginVoiceRoomData.getShutupEndTime() - ServerClock.getInstance().getServerTime()) / 1000 / 60));
        return true;
      }

      // Trimming makes whitespace-only input count as empty.
      String content = activity.binding.avatarBorderFive.getText().toString().trim();
      if (TextUtils.isEmpty(content)) {
        AppToast.showOnAnyThread(activity.getString(R.string.voice_room_chat_input_null));
        return true;
      }
      if (!activity.canSendMessage()) {
        return true;
      }
      PersonVoiceRoomActivity.sendChatMessage(activity, content);
    }
    return true;
  }
}

/*
 * Sends the text typed in a voice room's chat box when the keyboard's send action fires. Checks
 * run in order: an active mute, an empty message, then the activity's send limit. Only input that
 * passes all three goes to sendRoomText4. Every path returns true, so the action is consumed even
 * when nothing is sent.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.R;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.caldetia.android.data.model.LoginVoiceRoomData;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.view.AppToast;

import clock.ServerClock;

public final class ChatSendEditorActionListener implements TextView.OnEditorActionListener {
    public final VoiceRoomActivity activity;

    public ChatSendEditorActionListener(VoiceRoomActivity voiceRoomActivity) {
        this.activity = voiceRoomActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 4 is EditorInfo.IME_ACTION_SEND
        if (i != 4) {
            // Other IME actions are also consumed and do nothing.
            return true;
        }
        VoiceRoomActivity activity = this.activity;
        LoginVoiceRoomData loginData = activity.loginData;
        // The mute blocks only while its end time is still ahead on the server clock; an expired
        // mute falls through. With 150000 ms left, the toast shows 2, since the division by 60000
        // truncates.
        if (loginData != null && loginData.getShutup() != null && activity.loginData.getShutup()
                && activity.loginData.getShutupEndTime() > ServerClock.getInstance().currentTimeMillis()) {
            // remaining mute time in minutes
            ToastUtils.showShort(ResourceUtil.getString(R.string.room_chat_mute_minutes,
                    Long.valueOf((activity.loginData.getShutupEndTime().longValue() - ServerClock.getInstance().currentTimeMillis()) / 60000L)));
            return true;
        }
        // Trimming makes a message of only spaces count as empty.
        String text = activity.binding.inputEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            AppToast.showOnAnyThread(activity.getString(R.string.room_chat_empty_message));
            return true;
        }
        // Any refusal reason is left to checkSendLimit; nothing is sent here.
        if (!activity.checkSendLimit()) {
            return true;
        }
        activity.sendRoomText4(text);
        return true;
    }
}

/*
 * Reacts only to the keyboard's send action. It first blocks a muted user, then reads and trims
 * the input and either sends it through the activity or shows a toast when it is empty.
 */
package com.caldetia.android.ui.voiceRoom;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.view.AppToast;

import clock.ServerClock;

/**
 * Handles the IME send action for chat messages.
 */
public final class SendMessageEditorActionListener implements TextView.OnEditorActionListener {

    public final FunVoiceRoomActivity activity;

    public SendMessageEditorActionListener(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            // Null checks keep a missing login record or a missing mute flag from throwing here;
            // either one lets the send go ahead.
            if (activity.loginRoomData != null
                    && activity.loginRoomData.getShutup() != null
                    && activity.loginRoomData.getShutup()) {
                // A mute whose end time has already passed does not block sending.
                if (activity.loginRoomData.getShutupEndTime() > ServerClock.getInstance().now()) {
                    // Integer division truncates to whole minutes. With 150000 ms left this gives
                    // 2, and with less than a minute left it gives 0.
                    long remainingMinutes = (activity.loginRoomData.getShutupEndTime()
                            - ServerClock.getInstance().now()) / (60 * 1000);
                    String msg = ResourceUtil.getString(2131954985, remainingMinutes);
                    ToastUtils.showShort(msg);
                    return true;
                }
            }

            // Trimming means input made only of spaces is treated as empty and reaches the toast
            // branch.
            String message = activity.binding.messageInput.getText().toString().trim();

            if (!TextUtils.isEmpty(message)) {
                // The activity's own send check can still drop a non-empty message.
                if (!activity.canSendMessage()) return true;

                FunVoiceRoomActivity.sendMessage(activity, message);
            } else {
                AppToast.showOnAnyThread(activity.getString(2131955382));
            }

            return true;
        }
        // Other actions also return true, so they are consumed as well.
        return true;
    }
}

/*
 * Runs a 15-second countdown for a follow dialog, ticking once a second. Each tick writes the
 * remaining whole seconds into the dialog's countdown text through a formatted string resource. At
 * the end it calls requestFollow(false) and dismisses the dialog.
 */
package com.caldetia.android.ui.voiceRoom.dialog;

import android.os.CountDownTimer;

import com.caldetia.android.ui.utils.ResourceUtil;

// 听众关注房主15秒倒计时
public final class FollowCountdownTimer extends CountDownTimer {

    public FollowCountdownTimer(NewVoiceRoomFollowDialog dialog) {
        super(15000, 1000);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String desc = ResourceUtil.getString(2131953142, millisUntilFinished/1000);
        dialog.binding.countdownText.setText(desc);
    }

    @Override
    public void onFinish() {
            dialog.requestFollow(false);
            dialog.dismiss();
    }

    public final NewVoiceRoomFollowDialog dialog;
}

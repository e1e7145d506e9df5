/*
 * Drives a five-second countdown on a PK win dialog, ticking every 200 ms. Each tick shows the
 * whole seconds left followed by a double-prime mark, and the dialog is dismissed when the
 * countdown ends.
 */
package com.caldetia.android.ui.voiceRoom.dialog;

import android.os.CountDownTimer;
import android.widget.TextView;

// PK赢了之后，展示胜利弹窗，有个5秒到0秒的倒计时
public final class PkWinCountdownTimer extends CountDownTimer {

    public PkWinCountdownTimer(PKWinDialog dialog) {
        super(5000, 200);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView countdownText = dialog.countdownText;
        // A null countdownText skips the update. Because of the 200 ms interval, several ticks
        // show the same number: 4800 ms and 4200 ms both truncate to 4.
        if (countdownText == null) {
            return;
        }
        countdownText.setText((millisUntilFinished / 1000) + "’’");
    }

    @Override
    public void onFinish() {
        // When countdownText is null the timer ends without dismissing the dialog.
        if (dialog.countdownText == null) {
            return;
        }
        dialog.dismiss();
    }

    public final PKWinDialog dialog;
}

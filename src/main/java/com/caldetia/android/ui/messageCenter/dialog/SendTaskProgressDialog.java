/*
 * Shows a dialog that fills a progress bar and a "done of taskCount" counter over a fixed
 * three-second countdown, then shows a completion toast and hides itself. onViewCreated binds the
 * views and lets a tap on the background hide the dialog. onResume resets the counter to zero and
 * starts a fresh timer, cancelling any earlier one, and onStop cancels it. taskCount must be set
 * before the dialog resumes, because every text update reads it.
 */
package com.caldetia.android.ui.messageCenter.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseFragmentDialog;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.view.AppToast;

import tracking.ClickTracker;

public class SendTaskProgressDialog extends BaseFragmentDialog {
    public RelativeLayout backgroundLayout;
    public ProgressBar progressBar;
    public TextView progressText;

    public int taskCount;
    public ProgressCountdownTimer timer;

    /**
     * Counts down from three seconds with a tick every 100 ms, and each tick redraws the bar and
     * the counter.
     */
    private class ProgressCountdownTimer extends CountDownTimer {
        private ProgressCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Percentage of the 3-second countdown that has elapsed
            int progress = (int) ((3000 - millisUntilFinished) * 100.0f / 3000.0f);
            progressBar.setProgress(progress);
            // The done count is the elapsed share of taskCount, cut down to a whole number: with
            // taskCount 7 and 1500 ms left, progress is 50 and the text shows 3 of 7, since 3.5 is
            // truncated.
            progressText.setText(ResourceUtil.getString(R.string.send_task_progress, (int) (progress / 100.0f * taskCount), taskCount));
        }

        @Override
        public void onFinish() {
            // The last tick may come before zero remains, so finishing forces the bar to 100 and
            // the counter to the full count before the toast.
            progressBar.setProgress(100);
            progressText.setText(ResourceUtil.getString(R.string.send_task_progress, taskCount, taskCount));
            AppToast.showOnAnyThread(ResourceUtil.getString(R.string.send_task_complete));
            tryHide();
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_send_task_progress;
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backgroundLayout = view.findViewById(R.id.layout_background);
        progressText = view.findViewById(R.id.tv_progress_text);
        progressBar = view.findViewById(R.id.pb_progress);

        backgroundLayout.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            tryHide();
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        progressText.setText(ResourceUtil.getString(R.string.send_task_progress, 0, taskCount));
        // Cancelling the previous timer keeps a second resume from running two countdowns that
        // would both toast and hide.
        if (timer != null) {
            timer.cancel();
        }
        timer = new ProgressCountdownTimer(3000, 100);
        timer.start();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Cancelling here means onFinish is not called, so no toast appears while stopped; the
        // next resume starts again from zero.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}

/*
 * Shows a lottery discount and a four-part countdown to its end time, measured against the server
 * clock. setLotteryResult cancels any running timer, fills the discount text, works out the
 * remaining milliseconds and starts a one-second CountDownTimer whose ticks feed
 * updateRemainingTime. The listener is told the countdown is over when there is no result, no
 * valid end time, the end has passed, or the timer finishes. Detaching cancels a live timer and
 * sets resumeOnAttach, so the next attach replays setLotteryResult with the stored result.
 */
package com.caldetia.android.ui.view.lottery;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.caldetia.android.R;
import com.caldetia.android.data.model.LotteryResult;
import com.caldetia.android.ui.netty.StringUtil;
import com.caldetia.android.ui.utils.ResourceUtil;

import clock.ServerClock;

import java.util.List;

public class TopLotteryView extends FrameLayout {
    public TextView discountText;
    public TextView firstTimeText;
    public TextView secondTimeText;
    public TextView thirdTimeText;
    public TextView fourthTimeText;
    public CountDownTimer countDownTimer;
    public TopCountDownListener countDownListener;
    /**
     * Stored on every setLotteryResult call, even a null or expired one, so onAttachedToWindow can
     * replay it.
     */
    private LotteryResult currentLotteryResult;
    /**
     * Set only when onDetachedFromWindow cancels a timer that was still running; cleared on each
     * use so a replay happens once per detach.
     */
    private boolean resumeOnAttach;

    public TopLotteryView(Context context) {
        super(context);
        initViews(context);
    }

    public TopLotteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TopLotteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context){
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_top_lottery, this);
        discountText = rootView.findViewById(R.id.discountText);
        firstTimeText = rootView.findViewById(R.id.firstText);
        secondTimeText = rootView.findViewById(R.id.secondText);
        thirdTimeText = rootView.findViewById(R.id.thirdText);
        fourthTimeText = rootView.findViewById(R.id.fourthText);
    }

    /**
     * Turns milliseconds into whole seconds by integer division (90,500 ms becomes 90) before
     * formatting. The texts change only when the helper returns exactly four strings; any other
     * result leaves the previous digits on screen.
     */
    public final void updateRemainingTime(Long millisUntilFinished){
        List<String> list = StringUtil.getLotteryRemindTime(millisUntilFinished / DateUtils.SECOND_IN_MILLIS);
        if(list != null && !list.isEmpty() && list.size() == 4){
            firstTimeText.setText(list.get(0));
            secondTimeText.setText(list.get(1));
            thirdTimeText.setText(list.get(2));
            fourthTimeText.setText(list.get(3));
        }
    }

    public void setLotteryResult(LotteryResult lotteryResult) {
        // Cancelling first means a replaced result never leaves an older timer writing into the
        // same text views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        currentLotteryResult = lotteryResult;
        resumeOnAttach = false;

        // A null result notifies the listener at once and leaves the discount text as it was.
        if (lotteryResult == null) {

            if (countDownListener != null) {
                countDownListener.onCountDownFinished();
            }

            return;
        }

        discountText.setText(ResourceUtil.getString(R.string.lottery_top_discount, lotteryResult.getDiscountName()));

        Long ntpEndTime = lotteryResult.getCountDownEndAt();

        if (ntpEndTime == null || ntpEndTime < 0L) {

            if (countDownListener != null) {
                countDownListener.onCountDownFinished();
            }

            return;
        }

        // Remaining time measured against the server clock
        Long count2EndTimeMilli = ntpEndTime - ServerClock.getInstance().currentTimeMillis();

        // A negative value means the end has already passed, so no timer is built. Zero still goes
        // on and starts a timer of zero length.
        if (count2EndTimeMilli == null || count2EndTimeMilli < 0L) {
            if (countDownListener != null) {
                countDownListener.onCountDownFinished();
            }

            return;
        }

        // Fills the digits synchronously, before the timer's first message is handled.
        updateRemainingTime(count2EndTimeMilli);

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(count2EndTimeMilli, DateUtils.SECOND_IN_MILLIS){
            @Override
            public void onTick(long millisUntilFinished) {
                updateRemainingTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Clearing the field here means a detach after the end does not set
                // resumeOnAttach, so a finished countdown is not replayed.
                countDownTimer = null;
                if (countDownListener != null) {
                    countDownListener.onCountDownFinished();
                }
            }
        };

        countDownTimer.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Replaying recomputes the remaining time from the current server time, so time spent
        // detached is counted.
        if (resumeOnAttach) {
            resumeOnAttach = false;
            setLotteryResult(currentLotteryResult);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only a live timer marks the view for resuming; with no timer, attaching again does
        // nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            resumeOnAttach = true;
        }
    }

    public void setOnCountDownTimerListener(TopCountDownListener listener){
        this.countDownListener = listener;
    }

    public interface TopCountDownListener{
        void onCountDownFinished();
    }
}

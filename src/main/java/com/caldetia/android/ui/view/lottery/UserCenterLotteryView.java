/*
 * Shows a lottery discount with a four-part countdown, in the same way as the top lottery view,
 * but ends by asking the listener to hide the lottery. runningLotteryResult remembers a result
 * only once its timer has started and forgets it when the timer finishes or another result is set.
 * Detaching cancels and clears the timer; attaching restarts it from the remembered result if one
 * is still running.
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

public class UserCenterLotteryView extends FrameLayout {
    public TextView discountText;
    public TextView firstTimeText;
    public TextView secondTimeText;
    public TextView thirdTimeText;
    public TextView fourthTimeText;
    public CountDownTimer countDownTimer;

    public UserCenterCountDownListener countDownListener;

    /**
     * Non-null only between a successful timer start and either its finish or the next
     * setLotteryResult call.
     */
    private LotteryResult runningLotteryResult;

    public UserCenterLotteryView(Context context) {
        super(context);
        initViews(context);
    }

    public UserCenterLotteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public UserCenterLotteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context){
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_user_center_lottery, this);
        discountText = rootView.findViewById(R.id.discountText);
        firstTimeText = rootView.findViewById(R.id.firstText);
        secondTimeText = rootView.findViewById(R.id.secondText);
        thirdTimeText = rootView.findViewById(R.id.thirdText);
        fourthTimeText = rootView.findViewById(R.id.fourthText);
    }

    /**
     * Whole seconds come from integer division, so 59,999 ms shows as 59. The text views change
     * only when exactly four strings come back.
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

        // The old timer is cancelled but the field keeps its reference; only onDetachedFromWindow
        // sets it to null.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Cleared before any checks, so a null, invalid or expired result leaves nothing for
        // onAttachedToWindow to resume.
        runningLotteryResult = null;

        if (lotteryResult == null) {

            if (countDownListener != null) {
                countDownListener.hideLottery();
            }

            return;
        }

        discountText.setText(ResourceUtil.getString(R.string.lottery_top_discount, lotteryResult.getDiscountName()));

        Long ntpEndTime = lotteryResult.getCountDownEndAt();

        // A missing or negative end time hides the lottery without starting a timer.
        if (ntpEndTime == null || ntpEndTime < 0L) {

            if (countDownListener != null) {
                countDownListener.hideLottery();
            }

            return;
        }

        // Remaining time measured against the server clock
        Long count2EndTimeMilli = ntpEndTime - ServerClock.getInstance().currentTimeMillis();

        // Remaining time below zero means the end has passed; exactly zero still starts a timer
        // that finishes at once.
        if (count2EndTimeMilli == null || count2EndTimeMilli < 0L) {
            if (countDownListener != null) {
                countDownListener.hideLottery();
            }

            return;
        }

        updateRemainingTime(count2EndTimeMilli);

        countDownTimer = new CountDownTimer(count2EndTimeMilli, DateUtils.SECOND_IN_MILLIS){
            @Override
            public void onTick(long millisUntilFinished) {
                updateRemainingTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // The lottery is hidden when the timer ends.
                runningLotteryResult = null;
                if (countDownListener != null) {
                    countDownListener.hideLottery();
                }
            }
        };

        // Assigned only after the timer is built, so only a started countdown can be resumed.
        runningLotteryResult = lotteryResult;
        countDownTimer.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Both conditions together mean a countdown was running when the view was detached. The
        // replay measures the remaining time again, so time spent detached is taken off.
        if (runningLotteryResult != null && countDownTimer == null) {
            setLotteryResult(runningLotteryResult);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // runningLotteryResult is deliberately kept, so the next attach can restart the countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setOnCountDownTimerListener(UserCenterCountDownListener listener){
        this.countDownListener = listener;
    }

    public interface UserCenterCountDownListener {
        void hideLottery();
    }
}

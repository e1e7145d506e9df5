/*
 * Shows a formatted countdown as text and ticks through the shared CountDownManager, registering
 * itself as its entry's listener. startCountDown binds the view to an id and end time, shows the
 * remaining time at once and adds the entry. Attaching to a window adds the entry again, while
 * detaching or stop removes it, so detached views stop ticking. Each tick and the final zero are
 * shown as text and passed on to an optional outer listener.
 */
package com.caldetia.android.ui.view.countdown;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.caldetia.android.ui.utils.TimeUtil;

import clock.ServerClock;
import countdown.CountdownListener;

public class ListCountDownTextView extends AppCompatTextView implements CountdownListener {
    /**
     * -1 means no countdown yet; the manager ignores that id, so attaching before startCountDown
     * registers nothing.
     */
    public int countDownId = -1;

    /**
     * Reused across startCountDown calls, so the view keeps one entry object even when its id
     * changes.
     */
    public CountDownManager.CountDownEntry entry;

    public CountdownListener listener;

    public int descriptionResId = -1;

    public ListCountDownTextView(Context context) {
        super(context);
    }

    public ListCountDownTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ListCountDownTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDescriptionTextResId(int descriptionResId) {
        this.descriptionResId = descriptionResId;
    }

    public void updateText(long tts) {
        String text = TimeUtil.formatCountDownTime(tts);
        // With a description, the text becomes the resource string, a space, then the formatted
        // time.
        if (descriptionResId != -1) {
            text = getContext().getString(descriptionResId) + " " + text;
        }
        setText(text);
        invalidate();
    }

    public final void startCountDown(int id, long expiredTime) {
        // The old id is removed only while the manager still holds this view's entry under it, so
        // another view's countdown under that id is left alone.
        if (countDownId != id && CountDownManager.getInstance().getCountDown(countDownId) == entry) {
            // The previous id must not keep ticking this view's entry.
            CountDownManager.getInstance().removeCountDown(countDownId);
        }
        this.countDownId = id;
        // On first use, an entry already registered under the id is adopted, and its listener and
        // end time are overwritten below.
        if (entry == null) {
            entry = CountDownManager.getInstance().getCountDown(countDownId);

            if (entry == null) {
                entry = new CountDownManager.CountDownEntry();
            }
        }

        entry.listener = this;
        entry.endTime = expiredTime;

        long ttl = expiredTime - ServerClock.getInstance().getCurrentTime();
        // A negative remaining time shows as 0. If the time has run out, addCountDown calls
        // onFinish(true), which leaves the outer listener unnotified.
        updateText(ttl <= 0 ? 0 : ttl);
        CountDownManager.getInstance().addCountDown(countDownId, entry);
    }

    public void setOnCountdownListener(CountdownListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Adds the same entry again on reattach; the manager skips it when the id is -1, the entry
        // is null or its time has passed.
        CountDownManager.getInstance().addCountDown(countDownId, entry);
    }

    /**
     * Stops the countdown, as leaving the window does.
     */
    public void stop() {
        CountDownManager.getInstance().removeCountDown(countDownId);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CountDownManager.getInstance().removeCountDown(countDownId);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        updateText(millisUntilFinished);
        if (listener != null) {
            listener.onTick(millisUntilFinished);
        }
    }

    @Override
    public final void onFinish(boolean reset) {
        updateText(0);
        // reset is true only for an entry already expired when added, so the outer listener hears
        // only of countdowns that ran out while ticking.
        if (!reset && listener != null) {
            listener.onFinish(reset);
        }
    }
}

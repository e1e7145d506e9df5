/*
 * Starts the slide-notice animation chain. It resets slideNoticeLayout, makes it visible and
 * slides it in from the right over one second, then hands off to SlideOutAnimatorListener, which
 * later slides the layout out and triggers the hide step.
 */
package com.caldetia.android.ui.voiceRoom;

import android.animation.ObjectAnimator;
import android.widget.LinearLayout;

import com.caldetia.android.ui.utils.WindowUtil;
import com.caldetia.android.utils.DisplayUtils;

public final class SlideInAnimationRunnable implements Runnable {
    public final FunVoiceRoomActivity activity;

    public SlideInAnimationRunnable(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FunVoiceRoomActivity funVoiceRoomActivity = this.activity;
        funVoiceRoomActivity.binding.slideNoticeLayout.setTranslationX(0.0f);
        funVoiceRoomActivity.binding.slideNoticeLayout.setVisibility(0);
        int screenWidth = WindowUtil.getScreenWidth();
        float width = (float) funVoiceRoomActivity.binding.slideNoticeLayout.getWidth();
        LinearLayout layout = funVoiceRoomActivity.binding.slideNoticeLayout;
        float screenWidthF = (float) screenWidth;
        // Example: with a 1080px screen, a 300px layout and 10dp equal to 30px, the layout moves
        // from translationX 1380 to -750.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(layout, "translationX", screenWidthF + width, -(screenWidthF - width - (int) DisplayUtils.dpToPx(funVoiceRoomActivity, 10.0f)));
        ofFloat.setDuration(1000L);
        ofFloat.start();
        ofFloat.removeAllListeners();
        // The end callback arrives in a later frame, so the listener attached right after start()
        // still receives it. screenWidth is passed on to set the slide-out distance.
        ofFloat.addListener(new SlideOutAnimatorListener(this, screenWidth));
    }
}

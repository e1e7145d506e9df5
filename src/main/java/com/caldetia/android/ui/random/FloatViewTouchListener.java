/*
 * Drags the floating random-match window with the finger and treats a near-still release as a tap
 * that opens the random voice match screen. All touch state lives on the RandomFloatView: the down
 * point for tap detection and the last point for step-by-step drag offsets.
 */
package com.caldetia.android.ui.random;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public final class FloatViewTouchListener implements View.OnTouchListener {
    public final RandomFloatView floatView;

    public FloatViewTouchListener(RandomFloatView floatView) {
        this.floatView = floatView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        RandomFloatView target = floatView;

        // Raw screen coordinates are used because the window itself moves during a drag, and
        // view-relative coordinates would shift with it.
        float curRawX = event.getRawX();
        float curRawY = event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                target.downRawX = curRawX;
                target.downRawY = curRawY;
                target.lastTouchX = curRawX;
                target.lastTouchY = curRawY;
                break;
            case MotionEvent.ACTION_MOVE:
                float diffX = curRawX - target.lastTouchX;
                float diffY = curRawY - target.lastTouchY;

                WindowManager.LayoutParams params = target.layoutParams;
                // The offsets are subtracted because gravity is END|BOTTOM, where a larger x or y
                // moves the window left or up. Example: a finger moving 10 px right gives diffX
                // 10, x falls by 10, and the window moves right. The compound assignment truncates
                // the float into the int field.
                params.x -= diffX;
                params.y -= diffY;
                target.windowManager.updateViewLayout(target.floatView, params);

                // Moving the reference point after each step keeps every offset relative to the
                // previous event, so no movement is applied twice.
                target.lastTouchX = curRawX;
                target.lastTouchY = curRawY;
                break;
            case MotionEvent.ACTION_UP:
                // Example: with touchSlop 16, a release 9 px right and 12 px down gives a distance
                // of 15 and counts as a tap. A release 12 px right and 12 px down gives about 17
                // and counts only as a drag.
                float dx = curRawX - target.downRawX;
                float dy = curRawY - target.downRawY;
                // A release within the touch slop counts as a tap
                if (Math.sqrt(Math.pow(dx, 2.0) + Math.pow(dy, 2.0)) < target.touchSlop && !target.matching) {
                    target.matching = true;
                    RandomVoiceMatchActivity.RandomVoiceMatchActivityCompanion
                            .start(target.context, true, target.matchFlag, false);
                    target.matching = false;
                    // Dismissing removes the float window after the match screen is started.
                    target.dismiss();
                }
                break;
        }

        // Returning false leaves the event unconsumed, so the view's own onTouchEvent also runs.
        return false;
    }
}

/*
 * Lets the user drag the floating window and treats a short press as a tap. On press the view
 * stores the start point and the last seen point. On each move the window's layout position shifts
 * by the change since the last point. On release the total distance from the press point is
 * compared with the touch slop, and a smaller distance jumps home.
 */
package com.caldetia.android.ui.chat.voicechat;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public final class FloatingViewTouchListener implements View.OnTouchListener {
    public final FloatingView view;

    public FloatingViewTouchListener(FloatingView floatingView) {
        this.view = floatingView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        float rawX = motionEvent.getRawX();
        float rawY = motionEvent.getRawY();
        int action = motionEvent.getAction();
        FloatingView floatingView = this.view;
        // The action values are the MotionEvent codes: 0 is down, 1 is up and 2 is move.
        if (action != 0) {
            if (action == 1) {
                // A release close to the press point counts as a tap
                double sqrt = Math.sqrt(Math.pow(rawY - floatingView.touchDownY, 2.0d) + Math.pow(rawX - floatingView.touchDownX, 2.0d));
                if (sqrt < floatingView.touchSlop) {
                    floatingView.jumpHome();
                }
            } else if (action == 2) {
                float dx = rawX - floatingView.viewX;
                float dy = rawY - floatingView.viewY;
                WindowManager.LayoutParams layoutParams = floatingView.layoutParams;
                // Example: last point (100, 200) and new raw point (112, 195) move the window by
                // +12 and -5. Raw screen coordinates keep the offset unaffected by the window's
                // own movement.
                layoutParams.x = (int) (layoutParams.x + dx);
                layoutParams.y = (int) (layoutParams.y + dy);
                floatingView.windowManager.updateViewLayout(floatingView.rootView, layoutParams);
                floatingView.viewX = rawX;
                floatingView.viewY = rawY;
            }
        } else {
            floatingView.touchDownX = rawX;
            floatingView.touchDownY = rawY;
            floatingView.viewX = rawX;
            floatingView.viewY = rawY;
        }
        // Returning false leaves the event unconsumed, so other handlers on the view still get it.
        return false;
    }
}

/*
 * Click handler for the floating room close control. It records the click for tracking and tells
 * the view's listener, when one is set, that the user is leaving the room. It then hides the
 * floating view whether or not a listener exists.
 */
package com.caldetia.android.ui.chat.voicechat;

import android.view.View;

public final class FloatingRoomClickListener implements View.OnClickListener {
    public final FloatingRoomView view;

    public FloatingRoomClickListener(FloatingRoomView floatingRoomView) {
        this.view = floatingRoomView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        tracking.ClickTracker.trackViewClick(view);
        FloatingRoomView floatingRoomView = this.view;
        FloatingRoomView.FloatingRoomListener floatingRoomListener = floatingRoomView.listener;
        if (floatingRoomListener != null) {
            floatingRoomListener.onRoomLeave();
        }
        floatingRoomView.hideFloatingView();
    }
}

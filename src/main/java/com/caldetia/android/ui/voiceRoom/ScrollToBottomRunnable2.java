/*
 * Smoothly scrolls the person room seat list to its last item and hides the second panel layout.
 * It does nothing while the binding or the seat list is null.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

public final class ScrollToBottomRunnable2 implements Runnable {
    public final PersonVoiceRoomActivity activity;

    public ScrollToBottomRunnable2(PersonVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {

        if (activity.binding != null && activity.binding.seatList != null) {
            activity.binding.seatList.smoothScrollToPosition(activity.seatAdapter.getItemCount() - 1);
            activity.binding.panelLayout2.setVisibility(View.GONE);
        }
    }
}

/*
 * Scrolls the fun voice room's chat list to its last message when clicked, then hides the
 * linearLayoutSeven view.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import tracking.ClickTracker;

public final class ScrollToBottomClickListener implements View.OnClickListener {
    public final FunVoiceRoomActivity activity;

    public ScrollToBottomClickListener(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        // The scroll is posted through runDelayed with no delay, so it runs after the current work
        // on the view has finished.
        activity.runDelayed(0L, new Runnable() {
            @Override
            public void run() {
                // The binding may be gone by the time the task runs, and then nothing happens.
                if (activity.binding == null || activity.binding.recyclerViewOne == null)
                    return;
                // Example: with 30 messages the target position is 29.
                activity.binding.recyclerViewOne.smoothScrollToPosition(activity.messageAdapter.getItemCount() - 1);
                activity.binding.linearLayoutSeven.setVisibility(View.GONE);
            }
        });
    }
}

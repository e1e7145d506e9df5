/*
 * Scrolls the chat to its latest message when clicked, after tracking the click. The scroll is
 * wrapped in a task handed to the activity's handler.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import tracking.ClickTracker;

public final class ScrollToBottomClickListener2 implements View.OnClickListener {

    public final VoiceRoomActivity activity;

    public ScrollToBottomClickListener2(VoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);

        Runnable scrollTask = new Runnable() {
            @Override
            public void run() {
                // The check runs when the task runs, not at click time. This covers a binding that
                // was cleared in between.
                if (activity.binding != null && activity.binding.chatRecyclerView != null) {
                    // The target is the last index: with 20 items it scrolls to position 19. The
                    // recent-message view is hidden after that.
                    activity.binding.chatRecyclerView.smoothScrollToPosition(activity.chatAdapter.getItemCount() - 1);
                    activity.binding.recentView.setVisibility(View.GONE);
                }
            }
        };
        activity.postToHandler(scrollTask);
    }
}

/*
 * Runs only while the activity still has a binding and a chat list view; otherwise it does
 * nothing.
 */
package com.caldetia.android.ui.voiceRoom;

/**
 * Scrolls the chat list to its last item.
 */
public final class VoiceRoomScrollRunnable implements Runnable {
    public final VoiceRoomActivity activity;

    public VoiceRoomScrollRunnable(final VoiceRoomActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        if (activity.binding != null && activity.binding.chatRecyclerView != null) {
            // The target is the item count minus one, so with 20 messages the list jumps, without
            // animation, to index 19.
            activity.binding.chatRecyclerView.scrollToPosition(activity.chatAdapter.getItemCount() - 1);
        }
    }
}

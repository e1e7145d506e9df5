/*
 * Posted task that scrolls the person room's chat list to its last item. It does nothing if the
 * binding or its recycler view is null.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.databinding.ActivityPersonVoiceRoomBinding;

public final class ScrollToBottomRunnable implements Runnable {
    public final PersonVoiceRoomActivity activity;

    public ScrollToBottomRunnable(PersonVoiceRoomActivity personVoiceRoomActivity) {
        this.activity = personVoiceRoomActivity;
    }

    @Override
    public final void run() {
        PersonVoiceRoomActivity activity = this.activity;
        ActivityPersonVoiceRoomBinding binding = activity.binding;
        if (binding != null) {
            RecyclerView recyclerView = binding.chatRecyclerView;
            if (recyclerView != null) {
                // The last index is the item count minus 1. For example, 20 items scroll to
                // position 19, and an empty adapter gives -1.
                recyclerView.scrollToPosition(activity.chatAdapter.getItemCount() - 1);
            }
        }
    }
}

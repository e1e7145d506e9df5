package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches the chat list stopping with its last item visible (the new-message tip it hid stands
 * nowhere).
 */
public final class ChatScrollListener extends RecyclerView.OnScrollListener {
    public final FunVoiceRoomActivity activity;

    public ChatScrollListener(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            FunVoiceRoomActivity activity = this.activity;
            LinearLayoutManager manager = this.activity.chatLayoutManager;
            int position = -1;
            if (manager != null) {
                position = manager.findLastVisibleItemPosition();
            }
            LinearLayoutManager layoutManager = activity.chatLayoutManager;
            // hide the new message tip once the list is scrolled to the end
            if (layoutManager != null && position >= layoutManager.getItemCount() - 1) {
                // ActivityFunVoiceRoomBinding.newMessageTip stands nowhere
            }
        }
    }
}

/*
 * Hides the person voice room's second panel once the message list stops scrolling with its last
 * item visible.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class BottomScrollListener extends RecyclerView.OnScrollListener {
    public final PersonVoiceRoomActivity activity;

    public BottomScrollListener(PersonVoiceRoomActivity personVoiceRoomActivity) {
        this.activity = personVoiceRoomActivity;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        if (i == RecyclerView.SCROLL_STATE_IDLE) {
            PersonVoiceRoomActivity personVoiceRoomActivity = this.activity;
            LinearLayoutManager layoutManager = personVoiceRoomActivity.layoutManager;
            // With 20 items the last index is 19, so the panel hides once item 19 is in view. An
            // empty list gives -1 on both sides (RecyclerView.NO_POSITION against 0 - 1), so it
            // hides too.
            if (layoutManager != null && layoutManager.findLastVisibleItemPosition() >= personVoiceRoomActivity.layoutManager.getItemCount() - 1) {
                personVoiceRoomActivity.binding.panelLayout2.setVisibility(View.GONE);
            }
        }
    }
}

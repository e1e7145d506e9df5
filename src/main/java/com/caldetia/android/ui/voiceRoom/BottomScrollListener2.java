/*
 * Hides a voice room's new-message tip once scrolling stops with the last item in view. The
 * activity's layout manager is read on each idle event, so nothing happens before one is set.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class BottomScrollListener2 extends RecyclerView.OnScrollListener {
    public final VoiceRoomActivity activity;

    public BottomScrollListener2(VoiceRoomActivity voiceRoomActivity) {
        this.activity = voiceRoomActivity;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        LinearLayoutManager linearLayoutManager = this.activity.layoutManager;
        if (linearLayoutManager == null) {
            return;
        }
        // Example: with 20 items the tip hides once the last visible position is 19 or more. With
        // 0 items the limit is -1, so even -1 (no visible item) passes.
        if (linearLayoutManager.findLastVisibleItemPosition() >= this.activity.layoutManager.getItemCount() - 1) {
            this.activity.binding.newMessageTip.setVisibility(View.GONE);
        }
    }
}

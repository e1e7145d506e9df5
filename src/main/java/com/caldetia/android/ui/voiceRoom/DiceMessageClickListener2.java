/*
 * Click handler for a dice chat row that records the click and forwards the bound message to the
 * holder's listener.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import tracking.ClickTracker;

public final class DiceMessageClickListener2 implements View.OnClickListener {
    public final ChannelMessage message;
    public final RoomChatAdapter.DiceMessageModelHolder holder;

    public DiceMessageClickListener2(RoomChatAdapter.DiceMessageModelHolder holder, ChannelMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        // listener is read at click time, so a holder with no listener only records the click.
        if (holder.listener != null) {
            holder.listener.onContentClick(message);
        }
    }
}

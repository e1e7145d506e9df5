/*
 * Tracks a click on a one-time item's status text, then calls onItemClick on the holder's
 * OnceTimeClickListener with the item and the position captured at bind time. If the holder has no
 * listener, the click is only tracked.
 */
package com.caldetia.android.ui.userCenter.newplayer;

import android.view.View;

import com.caldetia.android.data.model.NPTOnceTimeItem;

import tracking.ClickTracker;

public final class OnceTimeActionClickListener implements View.OnClickListener {

    public final NewPlayerOnceTimeAdapter.Holder holder;

    public final NPTOnceTimeItem item;

    /**
     * This is fixed when bindData creates the listener and is not updated if the item later moves
     * without a rebind.
     */
    public final int position;

    public OnceTimeActionClickListener(NewPlayerOnceTimeAdapter.Holder holder, NPTOnceTimeItem item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        NewPlayerOnceTimeAdapter.OnceTimeClickListener onceTimeClickListener = holder.listener;
        if (onceTimeClickListener != null) {
            onceTimeClickListener.onItemClick(item, position);
        }
    }
}

/*
 * Tracks a click on a one-time item's action button and forwards the bound item to the holder's
 * onItemAction. Unlike the status-text listener, it passes no position. If the holder's listener
 * is null, the click is only tracked.
 */
package com.caldetia.android.ui.userCenter.newplayer;

import android.view.View;

import com.caldetia.android.data.model.NPTOnceTimeItem;

import tracking.ClickTracker;

public final class OnceTimeButtonClickListener implements View.OnClickListener {

    public final NewPlayerOnceTimeAdapter.Holder holder;

    public final NPTOnceTimeItem item;

    public OnceTimeButtonClickListener(NewPlayerOnceTimeAdapter.Holder holder, NPTOnceTimeItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        NewPlayerOnceTimeAdapter.OnceTimeClickListener onceTimeClickListener = holder.listener;
        if (onceTimeClickListener != null) {
            onceTimeClickListener.onItemAction(item);
        }
    }
}

/*
 * Forwards a tap on a gift re-push chat item to the holder's push listener, together with the
 * message this listener was built for, after the click is recorded by the tracker.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.data.model.GiftCfRePushMessage;

import tracking.ClickTracker;

public final class GiftRePushClickListener implements View.OnClickListener {
    public final RoomChatAdapter.GiftCfRePusHHolder holder;
    public final GiftCfRePushMessage message;

    public GiftRePushClickListener(RoomChatAdapter.GiftCfRePusHHolder giftCfRePusHHolder, GiftCfRePushMessage giftCfRePushMessage) {
        this.holder = giftCfRePusHHolder;
        this.message = giftCfRePushMessage;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        // The listener is read at click time, not at construction, so a listener set on the holder
        // later still gets the click. With none set, the tap is only tracked.
        RoomChatAdapter.RoomChatListener listener = this.holder.pushListener;
        if (listener != null) {
            listener.onGiftRePushClick(this.message);
        }
    }
}

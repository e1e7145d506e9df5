/*
 * Handles a click on a welcome message's action icon. After tracking the click, it passes the
 * message once to the chat listener's long-click hook and switches the icon to the red like
 * drawable.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.R;

import tracking.ClickTracker;

public final class WelcomeMessageLikeListener
    implements View.OnClickListener {
    public final RoomChatAdapter.WelcomeModelHolder holder;
    public final ChannelMessage message;

    public WelcomeMessageLikeListener(RoomChatAdapter.WelcomeModelHolder welcomeModelHolder, ChannelMessage channelMessage) {
        this.holder = welcomeModelHolder;
        this.message = channelMessage;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.trackClick(view);

        // Only a message whose playDiceType is still 0 is handled, and it is then set to 1.
        // Without a listener it stays at 0, so a later click can still act.
        if(message.playDiceType == 0) {
            RoomChatAdapter.RoomChatListener listener = holder.listener;
            if(listener != null) {
                listener.onMessageLongClick(message);

                message.playDiceType = 1;
                holder.actionIcon.setBackgroundResource(R.drawable.face_like_red_icon);
            }
        }
    }
}

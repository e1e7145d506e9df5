/*
 * Tracks a click on an emoji chat message and hands that ChannelMessage to the holder's
 * onContentClick. If no listener is set, nothing else happens.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import tracking.ClickTracker;

public final class ChatEmojiClickListener implements View.OnClickListener {
  public final RoomChatAdapter.EmojiMessageModelHolder holder;
  public final ChannelMessage message;

  public ChatEmojiClickListener(RoomChatAdapter.EmojiMessageModelHolder holder, ChannelMessage message) {
    this.holder = holder;
    this.message = message;
  }

  @Override public void onClick(View view) {
    ClickTracker.trackClick(view);
    if (holder.listener != null) {
      holder.listener.onContentClick(message);
    }
  }
}

/*
 * Behaves exactly as ChatEmojiClickListener. It tracks the click, then passes its ChannelMessage
 * to the holder's listener if one is set.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import tracking.ClickTracker;

public final class ChatEmojiClickListenerCopy implements View.OnClickListener {
  public final RoomChatAdapter.EmojiMessageModelHolder holder;
  public final ChannelMessage message;

  public ChatEmojiClickListenerCopy(RoomChatAdapter.EmojiMessageModelHolder holder, ChannelMessage message) {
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

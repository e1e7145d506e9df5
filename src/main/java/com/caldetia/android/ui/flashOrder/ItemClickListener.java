/*
 * Click handler bound to one FlashOrderItem and its list position: each click is reported to
 * ClickTracker and then forwarded as onSelectPosition(item, position).
 */
package com.caldetia.android.ui.flashOrder;

import android.view.View;

import com.caldetia.android.data.model.FlashOrderItem;

import tracking.ClickTracker;

public final class ItemClickListener implements View.OnClickListener {
  public final OnClickListener listener;

  public final FlashOrderItem item;
  public final int position;

  public ItemClickListener(FlashOrderItem flashOrderItem, OnClickListener onClickListener, int position) {
    this.listener = onClickListener;
    this.item = flashOrderItem;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    // Tracking runs before the callback, so the click is recorded even if the listener throws.
    ClickTracker.trackViewOnClick(view);
    this.listener.onSelectPosition(this.item, this.position);
  }
}

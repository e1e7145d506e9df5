/*
 * Click listener for one boss-picker row. It tracks the click, then forwards the row's
 * VoiceRoomInfo and position to the holder's item listener.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.data.model.VoiceRoomInfo;

import tracking.ClickTracker;

public final class BossPickerClickListener implements View.OnClickListener {
  public final BossPickerAdapter.Holder holder;
  public final VoiceRoomInfo info;
  public final int position;

  public BossPickerClickListener(BossPickerAdapter.Holder holder, VoiceRoomInfo info, int position) {
    this.holder = holder;
    this.info = info;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    ClickTracker.trackClick(view);
    // The holder's listener is read at click time, so a listener set after binding is used. A null
    // listener makes the click a no-op.
    if (holder.listener != null) {
      holder.listener.onItemClick(info, position);
    }
  }
}

/*
 * Switches the fun room's input area between the soft keyboard and panelLayout. The toggle
 * button's selected state records which of the two was last brought up.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import tracking.ClickTracker;

public final class ToggleRoomPanelClickListener implements View.OnClickListener {
  public final FunVoiceRoomActivity activity;

  public ToggleRoomPanelClickListener(FunVoiceRoomActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    ClickTracker.trackClick(view);
    // Selected means the panel was shown last. Clearing the flag brings the keyboard back, but
    // this branch does not hide panelLayout itself.
    if (activity.binding.toggleButton.isSelected()) {
      activity.binding.toggleButton.setSelected(false);
      com.blankj.utilcode.util.KeyboardUtils.showSoftInput(activity.binding.inputEditText);
    } else {
      activity.binding.toggleButton.setSelected(true);
      activity.binding.panelLayout.setVisibility(View.VISIBLE);
      com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity.binding.inputEditText);
    }
  }
}

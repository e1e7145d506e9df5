/*
 * Bridges a bottom sheet's lifecycle to the voice room activity: the activity is paused while the
 * sheet reports resumed and unpaused once the sheet is dismissed.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment;

public final class BottomSheetDismissListener implements BaseBottomSheetDialogFragment.DismissListener {
  public final VoiceRoomActivity activity;

  public BottomSheetDismissListener(VoiceRoomActivity activity) {
    this.activity = activity;
  }

  @Override public void onResumed() {
    activity.setPaused(true);
  }

  @Override public void onDismiss() {
    activity.setPaused(false);
  }
}

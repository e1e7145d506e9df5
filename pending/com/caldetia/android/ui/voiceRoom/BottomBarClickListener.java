/*
 * Click handler for FunVoiceRoomActivity: each tap first closes the activity's popups. Then, only
 * while the input layout is visible, it hides that layout and the soft keyboard of its input edit
 * field.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

public final class BottomBarClickListener implements View.OnClickListener {
    public final FunVoiceRoomActivity activity;

    public BottomBarClickListener(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        tracking.ClickTracker.trackViewClick(view);
        FunVoiceRoomActivity activity = this.activity;
        activity.closePopups();
        FunVoiceRoomActivity activity2 = this.activity;
        if (activity2.binding.inputLayout.getVisibility() == View.VISIBLE) {
            this.activity.hideInputLayout();
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this.activity.binding.inputEdit);
        }
    }
}

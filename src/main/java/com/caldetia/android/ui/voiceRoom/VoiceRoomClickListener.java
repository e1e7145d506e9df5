/*
 * Click listener on the room screen that tracks the click and closes open panels. When the input
 * layout is visible, it also hides that layout and the soft keyboard tied to the input field.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import tracking.JavaViewClickHelper;

public final class VoiceRoomClickListener implements View.OnClickListener {
    public final VoiceRoomActivity activity;

    public VoiceRoomClickListener(VoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        JavaViewClickHelper.onViewClicked(v);
        this.activity.dismissPanels();
        if (this.activity.binding.inputLayout.getVisibility() == View.VISIBLE) {
            this.activity.hideInputLayout();
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this.activity.binding.inputEdit);
        }

    }
}

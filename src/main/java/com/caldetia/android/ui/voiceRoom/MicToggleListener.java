/*
 * Click handler for the emoji switch of a voice room's input bar. Each tap is passed to the click
 * tracker first.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

public final class MicToggleListener implements View.OnClickListener {
    public final VoiceRoomActivity activity;

    public MicToggleListener(VoiceRoomActivity voiceRoomActivity) {
        this.activity = voiceRoomActivity;
    }

    @Override
    public final void onClick(View it) {
        tracking.ClickTracker.trackClick(it);
        // Selected means the emoji panel is open; a tap toggles it and shows or hides the keyboard.
        if (this.activity.binding.ivEmojiSwitch.isSelected()) {
            // Closing only clears the selection and raises the keyboard. The emoji panel's
            // visibility is not changed here.
            this.activity.binding.ivEmojiSwitch.setSelected(false);
            com.blankj.utilcode.util.KeyboardUtils.showSoftInput(this.activity.binding.etInput);
            return;
        }
        // Opening makes the panel visible and marks the switch selected before hiding the
        // keyboard.
        this.activity.binding.emojiKeyBoardView.setVisibility(View.VISIBLE);
        this.activity.binding.ivEmojiSwitch.setSelected(true);
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this.activity.binding.etInput);
    }
}

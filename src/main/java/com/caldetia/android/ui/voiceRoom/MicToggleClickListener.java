/*
 * Click handler for the person voice room's panel toggle. It switches between the soft keyboard
 * and the emoji keyboard, using the toggle's selected state to track which one is up.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import tracking.ClickTracker;

public final class MicToggleClickListener implements View.OnClickListener {
    public final PersonVoiceRoomActivity activity;

    public MicToggleClickListener(PersonVoiceRoomActivity personVoiceRoomActivity) {
        this.activity = personVoiceRoomActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        // Selected means the emoji panel is up. Clearing the state and showing the soft input
        // returns to typing; this branch does not change the emoji keyboard's visibility.
        if (this.activity.binding.panelToggle.isSelected()) {
            this.activity.binding.panelToggle.setSelected(false);
            com.blankj.utilcode.util.KeyboardUtils.showSoftInput(this.activity.binding.messageInput);
            return;
        }
        this.activity.binding.panelToggle.setSelected(true);
        this.activity.binding.emojiKeyboard.setVisibility(View.VISIBLE);
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this.activity.binding.messageInput);
    }
}

/*
 * Closes the emoji panel when the person voice room view is tapped while the panel is open. Each
 * click is tracked. Only if the emoji keyboard is visible is the panel hidden and the soft
 * keyboard dismissed from the message input.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import tracking.ClickTracker;

public final class PersonRoomClickListener implements View.OnClickListener {
    public final PersonVoiceRoomActivity activity;

    public PersonRoomClickListener(PersonVoiceRoomActivity personVoiceRoomActivity) {
        this.activity = personVoiceRoomActivity;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.trackViewClick(view);
        PersonVoiceRoomActivity personVoiceRoomActivity = this.activity;
        // When the panel is already hidden, the tap only records the click.
        if (personVoiceRoomActivity.binding.emojiKeyboard.getVisibility() == View.VISIBLE) {
            personVoiceRoomActivity.hideEmojiPanel();
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(personVoiceRoomActivity.binding.messageInput);
        }
    }
}

/*
 * Opens the contribution dialog of a personal voice room on the first tab (index 0) when the view
 * is clicked, and logs that the entry was clicked, with the room id and the enter source.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import tracking.ClickTracker;

import com.caldetia.android.ui.common.LoggerUtils;

public final class PersonTabClickListener implements View.OnClickListener {
    public final PersonVoiceRoomActivity activity;

    public PersonTabClickListener(PersonVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        PersonVoiceRoomActivity activity = this.activity;
        activity.showContributionDialog(0);
        LoggerUtils.logChatroomContributionEntryClick(String.valueOf(activity.roomId), activity.enterSource, "for_person");
    }
}

/*
 * Starts a follow request for the dialog's room user when clicked. It records the click, shows the
 * dialog's progress indicator and enqueues the call, whose result FollowCallback handles. Nothing
 * happens while roomInfo is null.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.ui.network.ApiClient;
import tracking.ClickTracker;

public final class FollowClickListener implements View.OnClickListener {

    public final VoiceRoomFollowDialog owner;

    public FollowClickListener(VoiceRoomFollowDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);

        if (owner.roomInfo == null) {
            return;
        }
        owner.showProgressDialog();

        ApiClient.INSTANCE.getApiService().postAttentionFollowCall(owner.roomInfo.getUserId()).enqueue(new FollowCallback(
                this
        ));
    }
}

/*
 * Callback for a box-unlock broadcast in the personal voice room. It joins the broadcast's room
 * with follow through the voice room helper, then hides the bottom container.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.data.model.BoxUnlockBroadcastMessage;

import kotlin.jvm.functions.Function0;

public final class PersonBoxUnlockFunction implements Function0 {
    public final PersonVoiceRoomActivity activity;
    public final BoxUnlockBroadcastMessage message;

    public PersonBoxUnlockFunction(PersonVoiceRoomActivity activity, BoxUnlockBroadcastMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public Object invoke() {
        // The same activity fills three argument slots; the other fixed values are the string
        // "broadcast" and two nulls.
        VoiceRoomHelper.Companion.getInstance().joinVoiceRoomWithFollow(activity, activity, activity.getSupportFragmentManager(),
                message.getRoomId(), "broadcast", null, activity, null);
        activity.binding.bottomContainer.setVisibility(View.GONE);
        return null;
    }
}

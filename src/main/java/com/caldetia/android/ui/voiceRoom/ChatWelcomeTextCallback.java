/*
 * Handles the server reply to saving a room's chat welcome text: a non-null response with status 0
 * posts a ChangeRoomChatWelcomeEvent carrying the saved text on the default EventBus, then
 * finishes the SetRoomWelcomeActivity that started the save.
 */
package com.caldetia.android.ui.voiceRoom;

import app.response.single.ApiCallback;

import com.caldetia.android.data.model.ChangeRoomChatWelcomeEvent;
import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;

public final class ChatWelcomeTextCallback extends ApiCallback<EmptyData> {

    public final SetRoomWelcomeActivity activity;
    public final String text;

    public ChatWelcomeTextCallback(SetRoomWelcomeActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onResponse(HttpResponse<EmptyData> httpResponse) {
        if (httpResponse == null) return;
        // Status 0 is the only success case; any other status, like onFailure, posts nothing and
        // leaves the editor open.
        if (httpResponse.getStatus() != 0) return;
        org.greenrobot.eventbus.EventBus.getDefault().post(new ChangeRoomChatWelcomeEvent(text));
        activity.finish();
    }

    @Override
    public final void onFailure() {

    }
}

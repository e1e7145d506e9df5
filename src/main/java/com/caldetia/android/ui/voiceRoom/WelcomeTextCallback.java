/*
 * Handles the reply to saving a room's default welcome text: a non-null response with status 0
 * posts a ChangeRoomWelcomeEvent carrying the saved text on the default EventBus, then finishes
 * the SetRoomWelcomeActivity; other statuses and failures do nothing.
 */
package com.caldetia.android.ui.voiceRoom;

import app.response.single.ApiCallback;

import com.caldetia.android.data.model.ChangeRoomWelcomeEvent;
import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;

public final class WelcomeTextCallback extends ApiCallback<EmptyData> {

    public final SetRoomWelcomeActivity activity;
    public final String text;

    public WelcomeTextCallback(SetRoomWelcomeActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onResponse(HttpResponse<EmptyData> httpResponse) {
        if (httpResponse == null) return;
        // Any status other than 0 keeps the editor open with no event posted.
        if (httpResponse.getStatus() != 0) return;
        org.greenrobot.eventbus.EventBus.getDefault().post(new ChangeRoomWelcomeEvent(text));
        activity.finish();
    }

    @Override
    public final void onFailure() {

    }
}

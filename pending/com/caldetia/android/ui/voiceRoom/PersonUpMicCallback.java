/*
 * Turns the reply to a person-room mic request into a call on PersonVoiceRoomActivity, reached by
 * casting PersonMicPresenter.host. Nothing happens unless that host is set and not finishing. A
 * network failure or a null reply reports onUpMicFailed with code -2. With withData set, the
 * reply's data decides between onUpMicSuccess and onUpMicFailed carrying the server message.
 * Without withData, a non-zero status is shown as a toast.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomUpMicData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.view.AppToast;

import com.caldetia.android.ui.voiceRoom.HttpCallback;

public final class PersonUpMicCallback extends HttpCallback<VoiceRoomUpMicData> {

    public final PersonMicPresenter presenter;

    public final boolean withData;

    public PersonUpMicCallback(PersonMicPresenter presenter) {
        super();
        this.presenter = presenter;
        // The only constructor sets withData, so replies handled through it are judged by their
        // data rather than by status alone.
        this.withData = true;
    }

    @Override
    public final void onFailure() {
        PersonVoiceRoomActivity activity;
        if (presenter.host != null && !ActivityUtil.isFinishing(
                (PersonVoiceRoomActivity) presenter.host)) {
            activity = (PersonVoiceRoomActivity) presenter.host;
            activity.onUpMicFailed(-2, "onFailure()");
        }

    }

    @Override
    public final void onResponse(HttpResponse<VoiceRoomUpMicData> httpResponse) {
        PersonVoiceRoomActivity activity;
        String message;
        if ((activity = (PersonVoiceRoomActivity) presenter.host) != null &&
                !ActivityUtil.isFinishing(activity)) {
            if (httpResponse == null) {
                activity.onUpMicFailed(-2, "");
            } else if (withData) {
                VoiceRoomUpMicData upMicData = httpResponse.getData();
                if (upMicData == null) {
                    int status = httpResponse.getStatus();
                    message = httpResponse.getMsg();
                    activity.onUpMicFailed(-2, message);
                } else {
                    activity.onUpMicSuccess(upMicData);
                }
            } else if (httpResponse.getStatus() == 0) {
                // a successful request without data needs no update
            } else {
                int status = httpResponse.getStatus();
                message = httpResponse.getMsg();
                AppToast.showOnAnyThread(message);
            }
        }
    }
}

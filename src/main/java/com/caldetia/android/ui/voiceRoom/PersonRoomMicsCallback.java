/*
 * Handles the reply to loading a person voice room's mic list. Failures and unusable replies go to
 * the activity's onEnterRoomFailed, each with its own code string, while a non-empty mic list is
 * passed to onMicsLoaded. Every path first needs the presenter's host to be set and the activity
 * not finishing; otherwise the reply is dropped.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.R;
import app.response.single.ApiCallback;

import com.caldetia.android.data.model.LoginVoiceRoomData;
import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.utils.ResourceUtil;

import java.util.List;

public final class PersonRoomMicsCallback extends ApiCallback<LoginVoiceRoomData> {
    /**
     * Its host is cast to PersonVoiceRoomActivity on every path, so it must be that activity.
     */
    public final PersonMicPresenter presenter;

    public PersonRoomMicsCallback(PersonMicPresenter voiceRoomApiHelper) {
        super();
        this.presenter = voiceRoomApiHelper;
    }

    @Override
    public final void onFailure() {
        PersonMicPresenter voiceRoomApiHelper = this.presenter;
        VoiceRoomHost voiceRoomHost = voiceRoomApiHelper.host;
        if (voiceRoomHost != null) {
            PersonVoiceRoomActivity personVoiceRoomActivity = (PersonVoiceRoomActivity) voiceRoomHost;
            personVoiceRoomActivity.getClass();
            if (!ActivityUtil.isFinishing(personVoiceRoomActivity)) {
                VoiceRoomHost voiceRoomHost2 = voiceRoomApiHelper.host;
                // A network failure reports status -1 with the generic enter-failed text and code
                // "40".
                String string = ResourceUtil.getString(R.string.enter_room_failed);
                ((PersonVoiceRoomActivity) voiceRoomHost2).onEnterRoomFailed(-1, string, "40");
            }
        }
    }

    @Override
    public final void onResponse(HttpResponse<LoginVoiceRoomData> httpResponse) {
        PersonMicPresenter voiceRoomApiHelper = this.presenter;
        VoiceRoomHost voiceRoomHost = voiceRoomApiHelper.host;
        if (voiceRoomHost != null) {
            PersonVoiceRoomActivity personVoiceRoomActivity = (PersonVoiceRoomActivity) voiceRoomHost;
            personVoiceRoomActivity.getClass();
            if (!ActivityUtil.isFinishing(personVoiceRoomActivity)) {
                // A null response also reports -1 and the generic text, with code "37".
                if (httpResponse == null) {
                    VoiceRoomHost voiceRoomHost2 = voiceRoomApiHelper.host;
                    String string = ResourceUtil.getString(R.string.enter_room_failed);
                    ((PersonVoiceRoomActivity) voiceRoomHost2).onEnterRoomFailed(-1, string, "37");
                    return;
                }
                LoginVoiceRoomData loginVoiceRoomData = httpResponse.getData();
                // With no data, the server's own status and message are passed on with code "38".
                if (loginVoiceRoomData == null) {
                    VoiceRoomHost voiceRoomHost3 = voiceRoomApiHelper.host;
                    int status = httpResponse.getStatus();
                    String msg = httpResponse.getMsg();
                    ((PersonVoiceRoomActivity) voiceRoomHost3).onEnterRoomFailed(status, msg, "38");
                    return;
                }
                List<VoiceRoomInfo> mics = loginVoiceRoomData.getMics();
                // A null or empty mic list is a failure too, with code "39". This means
                // onMicsLoaded always receives at least one mic.
                if (mics == null || mics.isEmpty()) {
                    VoiceRoomHost voiceRoomHost4 = voiceRoomApiHelper.host;
                    int status2 = httpResponse.getStatus();
                    String msg2 = httpResponse.getMsg();
                    ((PersonVoiceRoomActivity) voiceRoomHost4).onEnterRoomFailed(status2, msg2, "39");
                    return;
                }
                ((PersonVoiceRoomActivity) voiceRoomApiHelper.host).onMicsLoaded(mics);
            }
        }
    }
}

/*
 * Completes a follow action in the person voice room when the server answers with status 0. It
 * hides the PAG view, shows a follow-success toast, marks the cached login room data as followed
 * and logs the follow. Any other status, a null response, a missing host or a closing activity
 * leaves the screen untouched, and failures are ignored.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.R;
import android.view.View;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.model.LoginVoiceRoomData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.databinding.ActivityPersonVoiceRoomBinding;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.view.AppToast;

import com.caldetia.android.ui.voiceRoom.HttpCallback;

public final class FollowResultCallback extends HttpCallback<EmptyData> {
    public final PersonMicPresenter presenter;

    public FollowResultCallback(PersonMicPresenter voiceRoomApiHelper) {
        this.presenter = voiceRoomApiHelper;
    }

    @Override
    public final void onResponse(HttpResponse<EmptyData> httpResponse) {
        VoiceRoomHost voiceRoomHost = this.presenter.host;
        // The presenter's host is cast to PersonVoiceRoomActivity, so a host of any other type
        // would throw ClassCastException here.
        if (voiceRoomHost != null && !ActivityUtil.isFinishing((PersonVoiceRoomActivity) voiceRoomHost) && httpResponse != null && httpResponse.getStatus() == 0) {
            PersonVoiceRoomActivity personVoiceRoomActivity = (PersonVoiceRoomActivity) this.presenter.host;
            // isDestroyed is checked as well, so a reply arriving after the activity is destroyed
            // does not touch its views.
            if (!personVoiceRoomActivity.isDestroyed() && !personVoiceRoomActivity.isFinishing()) {
                ActivityPersonVoiceRoomBinding activityPersonVoiceRoomBinding = personVoiceRoomActivity.binding;
                if (activityPersonVoiceRoomBinding != null) {
                    activityPersonVoiceRoomBinding.pagView.setVisibility(View.GONE);
                    AppToast.showOnAnyThread(ResourceUtil.getString(R.string.room_follow_success));
                    LoginVoiceRoomData loginRoomData = personVoiceRoomActivity.loginRoomData;
                    if (loginRoomData != null) {
                        loginRoomData.setFollowStatus(true);
                    }
                    // extra is always 0 here, so the last log argument is the string "0".
                    Long extra = 0L;
                    LoggerUtils.logChatRoomFollow(String.valueOf(personVoiceRoomActivity.roomId), personVoiceRoomActivity.enterSource, "for_person", extra == null ? "0" : String.valueOf(extra));
                }
            }
        }
    }

    @Override
    public final void onFailure() {
    }
}

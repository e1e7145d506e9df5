/*
 * Handles the reply to the person room's on-room report. The presenter's reporting flag is cleared
 * on success and on failure alike. When the server sends a positive flush time, that value becomes
 * the activity's refresh interval.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.OnRoomData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;

import com.caldetia.android.ui.voiceRoom.HttpCallback;

public final class OnRoomResponseCallback extends HttpCallback<OnRoomData> {
    public final PersonMicPresenter presenter;

    public OnRoomResponseCallback(PersonMicPresenter voiceRoomApiHelper) {
        this.presenter = voiceRoomApiHelper;
    }

    @Override
    public final void onResponse(HttpResponse<OnRoomData> httpResponse) {
        // The flag is cleared before any early return, so the next report can be sent even when
        // the activity is gone or the reply is null.
        this.presenter.reporting = false;
        VoiceRoomHost voiceRoomHost = this.presenter.host;
        if (!(voiceRoomHost == null || ActivityUtil.isFinishing((PersonVoiceRoomActivity) voiceRoomHost))) {
            if (httpResponse == null) {
                return;
            }
            OnRoomData data = httpResponse.getData();
            PersonVoiceRoomActivity personVoiceRoomActivity = (PersonVoiceRoomActivity) voiceRoomHost;
            if (data != null) {
                long flushTime = data.getFlushTime();
                // Zero or negative flush times keep the previous interval; for example, 30000
                // replaces it but 0 does not.
                if (flushTime > 0) {
                    personVoiceRoomActivity.refreshIntervalMs = flushTime;
                }
            }
        }
    }

    @Override
    public final void onFailure() {
        // A failed report also resets the flag, so one failure does not block later reports.
        this.presenter.reporting = false;
        VoiceRoomHost voiceRoomHost = this.presenter.host;
        if (voiceRoomHost != null) {
            PersonVoiceRoomActivity personVoiceRoomActivity = (PersonVoiceRoomActivity) voiceRoomHost;
            if (!ActivityUtil.isFinishing(personVoiceRoomActivity)) {
            }
        }
    }
}

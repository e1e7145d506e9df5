/*
 * HTTP callback for a room-info request made for a PersonMicPresenter. Both outcomes first clear
 * the presenter's enterReporting flag. A reply then passes the stored position, type and roomId to
 * the host activity's applyRoomInfo, and a failure shows a toast. Either step runs only while the
 * presenter has a host and that activity is not finishing.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.view.AppToast;

import com.caldetia.android.ui.voiceRoom.HttpCallback;

public final class PersonRoomInfoCallback extends HttpCallback<VoiceRoomInfo> {
    public final PersonMicPresenter outer;
    public final int position;
    public final long roomId;
    public final int type;

    public PersonRoomInfoCallback(PersonMicPresenter personMicPresenter, long roomId, int type) {
        this.outer = personMicPresenter;
        this.roomId = roomId;
        // This constructor always sets position to -1, and applyRoomInfo receives it unchanged.
        this.position = -1;
        this.type = type;
    }

    @Override
    public final void onResponse(HttpResponse<VoiceRoomInfo> httpResponse) {
        // The flag is cleared before the host check, so it resets even when the activity is
        // already gone.
        this.outer.enterReporting = false;
        VoiceRoomHost voiceRoomHost = this.outer.host;
        if (voiceRoomHost != null) {
            // The cast assumes the host is a PersonVoiceRoomActivity; any other VoiceRoomHost
            // would throw ClassCastException here.
            PersonVoiceRoomActivity personVoiceRoomActivity = (PersonVoiceRoomActivity) voiceRoomHost;
            // The response body is never read. Only the stored fields reach applyRoomInfo, with
            // false as the last argument.
            if (!ActivityUtil.isFinishing(personVoiceRoomActivity)) {
                ((PersonVoiceRoomActivity) this.outer.host).applyRoomInfo(this.position, this.type, this.roomId, false);
            }
        }
    }

    @Override
    public final void onFailure() {
        this.outer.enterReporting = false;
        VoiceRoomHost voiceRoomHost = this.outer.host;
        if (voiceRoomHost != null && !ActivityUtil.isFinishing((PersonVoiceRoomActivity) voiceRoomHost) && voiceRoomHost != null) {
            // The toast text is always the fixed text onFailure(), with no detail from the server.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("");
            stringBuilder.append("onFailure()");
            AppToast.showOnAnyThread(stringBuilder.toString());
        }
    }
}

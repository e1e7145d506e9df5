/*
 * Handles the result of the messaging connection step when entering a voice room. On success it
 * moves on to the RTC step, joining the channel named by the room id with a RoomJoinCallback2 that
 * carries the same login data and rejoin flag. On failure it marks the presenter and posts a
 * single login failure to the view, along with a connect-error log entry.
 */
package com.caldetia.android.ui.voiceRoom;

import android.os.Handler;

import com.caldetia.android.base.ResultCallback2;
import com.caldetia.android.data.body.TalentFullShow;
import com.caldetia.android.data.model.LoginVoiceRoomData;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.utils.RtcEngineHolder;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ConnectCallback2 implements ResultCallback2<String> {
    public final VoiceRoomPresenter presenter;
    public final LoginVoiceRoomData loginData;
    /**
     * Passed through unchanged to the RTC join callback.
     */
    public final boolean rejoin;

    public ConnectCallback2(VoiceRoomPresenter voiceRoomPresenter, LoginVoiceRoomData loginVoiceRoomData, boolean z) {
        this.presenter = voiceRoomPresenter;
        this.loginData = loginVoiceRoomData;
        this.rejoin = z;
    }

    @Override // com.caldetia.android.base.ResultCallback2
    public final void onError(final Throwable th) {
        final VoiceRoomPresenter voiceRoomPresenter = this.presenter;
        // The isDetached flag makes only the first failure report, even if several callbacks
        // fail.
        if (!voiceRoomPresenter.isDetached) {
            voiceRoomPresenter.isDetached = true;
            Runnable runnable = new Runnable() {
                @Override
                public final void run() {
                    // The view is read when the runnable runs, so a view cleared after posting
                    // gets no callback.
                    VoiceRoomView voiceRoomMVPView = voiceRoomPresenter.view;
                    if (voiceRoomMVPView != null) {
                        ((VoiceRoomActivity) voiceRoomMVPView).onLoginFailed("6 im connect fail");
                        CopyOnWriteArrayList<TalentFullShow> copyOnWriteArrayList = LoggerUtils.talentShows;
                        String valueOf = String.valueOf(((VoiceRoomActivity) voiceRoomPresenter.view).roomId.longValue());
                        String rtmChannel = VoiceRoomStateHolder.getInstance().rtmChannel;
                        // A null cause is logged with the fixed text "6 un know" in place of a
                        // message.
                        if (th == null) {
                            LoggerUtils.logChatRoomConnectError(valueOf, rtmChannel, "6 un know");
                            return;
                        }
                        LoggerUtils.logChatRoomConnectError(valueOf, rtmChannel, th.getMessage());
                    }
                }
            };
            Handler handler = voiceRoomPresenter.handler;
            // Without a handler the flag is still set, so neither this failure nor any later one
            // is reported.
            if (handler != null) {
                handler.post(runnable);
            }
        }
    }

    @Override // com.caldetia.android.base.ResultCallback2
    public final void onResult(String obj) {
        VoiceRoomPresenter voiceRoomPresenter = this.presenter;
        // The channel name is the decimal room id, so room 4521 joins channel "4521".
        RtcEngineHolder.getInstance().joinChannel(this.loginData.getRoomId().toString(), new RoomJoinCallback2(voiceRoomPresenter, this.loginData, this.rejoin));
    }
}

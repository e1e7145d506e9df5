/*
 * Receives the string result of one voice room connection step for a FunRoomPresenter. On success,
 * RtcEngineHolder joins the room from the login data, and an ImConnectCallback carries the same
 * presenter, login data and fromLogin flag on to the next step. On error, the presenter is marked
 * disposed and a task is posted to its handler that reports the failed entry to the activity and
 * logs the connect error.
 */
package com.caldetia.android.ui.voiceRoom;

import android.os.Handler;

import com.caldetia.android.base.ResultCallback2;
import com.caldetia.android.data.body.TalentFullShow;
import com.caldetia.android.data.model.LoginVoiceRoomData;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.utils.RtcEngineHolder;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ConnectCallback implements ResultCallback2<String> {
    public final FunRoomPresenter connector;
    public final LoginVoiceRoomData loginData;
    public final boolean fromLogin;

    public ConnectCallback(FunRoomPresenter connector, LoginVoiceRoomData loginData, boolean fromLogin) {
        this.connector = connector;
        this.loginData = loginData;
        this.fromLogin = fromLogin;
    }

    @Override
    public final void onError(Throwable throwable) {
        FunRoomPresenter connector = this.connector;
        // isDisposed makes error handling one-shot: the first error sets it, and any later error,
        // or one arriving after disposal, returns here.
        if (connector.isDisposed) {
            return;
        }
        connector.isDisposed = true;
        Runnable task = new Runnable() {
            @Override
            public final void run() {
                // ref is checked when the posted task runs, not when it is posted.
                if (connector.ref != null) {
                    ((FunVoiceRoomActivity) connector.ref).onEnterRoomFailed(-1, "8 im connect fail", "4");
                    CopyOnWriteArrayList<TalentFullShow> talentShows = LoggerUtils.talentShows;
                    String roomId = "" + ((FunVoiceRoomActivity) connector.ref).roomId.longValue();
                    String rtmChannel = VoiceRoomStateHolder.getInstance().rtmChannel;
                    // A throwable whose message is null passes null, not the fallback text.
                    String errorMessage = throwable != null ? throwable.getMessage() : "8 un know";
                    LoggerUtils.logChatRoomConnectError(roomId, rtmChannel, errorMessage);
                }
            }
        };
        Handler handler = connector.handler;
        // With no handler the task is dropped, but the presenter stays marked disposed.
        if (handler != null) {
            handler.post(task);
        }
    }

    @Override
    public final void onResult(String result) {
        // The result is the RTM login token.
        String token = result;
        FunRoomPresenter connector = this.connector;
        RtcEngineHolder rtcEngine = RtcEngineHolder.getInstance();
        rtcEngine.joinRoom(this.loginData.getRoomId().toString(), (ResultCallback2) new ImConnectCallback(connector, this.loginData, fromLogin));
    }
}

/*
 * Continues room entry after the IM connection attempt. On success it joins the IM room and hands
 * the presenter, room data and refresh flag to RoomJoinCallback. On error it reports the join
 * failure to the activity once and logs it, posting both through the presenter's handler.
 */
package com.caldetia.android.ui.voiceRoom;

import android.os.Handler;

import com.caldetia.android.base.ResultCallback2;
import com.caldetia.android.data.model.LoginVoiceRoomData;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.utils.ImClient;

/**
 * 负责 IM 连接回调
 */
public final class ImConnectCallback2 implements ResultCallback2<String> {
    public final PersonMicPresenter state;
    public final LoginVoiceRoomData roomData;
    public final boolean forceRefresh;

    public ImConnectCallback2(PersonMicPresenter state, LoginVoiceRoomData roomData, boolean forceRefresh) {
        this.state = state;
        this.roomData = roomData;
        this.forceRefresh = forceRefresh;
    };

    @Override
    public void onResult(String obj) {
        // The room id is turned into a string because the IM join takes a string key.
        ImClient.getInstance().joinRoom(roomData.getRoomId().toString(), new RoomJoinCallback(state, roomData, forceRefresh));
    }

    @Override
    public void onError(Throwable error) {
        // The shared started flag keeps repeated errors from reporting the failure more than once.
        if (state.started) return;
        state.started = true;
        Runnable action = new Runnable() {

            public void run() {
                if (state.host != null) {
                    ((PersonVoiceRoomActivity) state.host).onJoinRoomFailed(-1, "im connect fail", "4");

                    // Falls back to a fixed text when no throwable is given, so the log always has
                    // a message.
                    LoggerUtils.reportImConnectFail(
                            String.valueOf(((PersonVoiceRoomActivity) state.host).roomId.longValue()), VoiceRoomStateHolder.getInstance().rtmChannel, error != null ? error.getMessage() : "4 un know"
                    );
                }
            }
        };

        Handler handler = state.handler;
        // With no handler the failure is never posted, though started is already set.
        if (handler != null) {
            handler.post(action);
        }
    }
}

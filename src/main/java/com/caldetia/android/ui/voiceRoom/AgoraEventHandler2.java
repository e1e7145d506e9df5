/*
 * Receives engine events from the RTC layer on behalf of a fun room presenter. The network, error
 * and connection events are only written to the presenter's static log. Volume indications are
 * forwarded to the fun voice room activity on its UI thread. Channel-closed and rejoin events are
 * ignored.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.utils.RtcEventListener;

import io.agora.rtc2.IRtcEngineEventHandler;

public final class AgoraEventHandler2 implements RtcEventListener {
    public final FunRoomPresenter presenter;

    public AgoraEventHandler2(FunRoomPresenter funRoomPresenter) {
        this.presenter = funRoomPresenter;
    }

    @Override // com.caldetia.android.utils.RtcEventListener
    public final void onNetworkStateChanged(int uid, int reason) {
        FunRoomPresenter.log.d("onUserOffline  uid  : " + uid + "  reason ： " + reason);
    }

    @Override // com.caldetia.android.utils.RtcEventListener
    public final void onErrorOccurred(int uid) {
        androidx.media3.common.s.logWithNumber("onUserJoined  uid  : ", uid, FunRoomPresenter.log);
    }

    @Override // com.caldetia.android.utils.RtcEventListener
    public final void onConnectionStateChanged(int uid, int streamId) {
        FunRoomPresenter.log.d("onStreamMessage  uid  : " + uid + "  streamId ： " + streamId);
    }

    @Override // com.caldetia.android.utils.RtcEventListener
    public final void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        FunRoomPresenter funRoomPresenter = this.presenter;
        RoomActivityRef view = funRoomPresenter.ref;
        // The presenter's view is checked for null and for finishing before posting, so no task is
        // queued for a detached or closing screen.
        if (view != null && !ActivityUtil.isFinishing((FunVoiceRoomActivity) view)) {
            FunVoiceRoomActivity activity = (FunVoiceRoomActivity) funRoomPresenter.ref;
            // runOnUiThread moves the volume update onto the main thread, where views may be
            // changed. VolumeUpdateTask receives the speaker array and total volume exactly as the
            // engine gave them.
            activity.runOnUiThread(new VolumeUpdateTask(activity, speakers, totalVolume));
        }
    }

    @Override // com.caldetia.android.utils.RtcEventListener
    public final void onChannelClosed() {
    }

    @Override // com.caldetia.android.utils.RtcEventListener
    public final void onRejoinRequested() {
    }
}

/*
 * Receives audio engine events for the voice room presenter. While the activity is alive, volume
 * reports are wrapped in a SpeakingVolumeUpdater and posted to the activity's handler. Three other
 * events only write their integer arguments to the debug log, and the channel close and rejoin
 * events are ignored.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.utils.RtcEventListener;

import io.agora.rtc2.IRtcEngineEventHandler;

public final class RtcEventHandler implements RtcEventListener {
    public final VoiceRoomPresenter presenter;

    public RtcEventHandler(VoiceRoomPresenter voiceRoomPresenter) {
        this.presenter = voiceRoomPresenter;
    }

    @Override
    public final void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfoArr, int i) {
        VoiceRoomPresenter voiceRoomPresenter = this.presenter;
        VoiceRoomView voiceRoomView = voiceRoomPresenter.view;
        if (voiceRoomView != null && !ActivityUtil.isFinishing((VoiceRoomActivity) voiceRoomView)) {
            VoiceRoomActivity voiceRoomActivity = (VoiceRoomActivity) voiceRoomPresenter.view;
            // Posting hands the volume array and the total volume to the activity's handler
            // instead of handling them here.
            voiceRoomActivity.postToHandler(new SpeakingVolumeUpdater(voiceRoomActivity, audioVolumeInfoArr, i));
        }
    }

    @Override
    public final void onChannelClosed() {
    }

    @Override
    public final void onConnectionStateChanged(int i, int i2) {
        VoiceRoomPresenter.log.d("onStreamMessage  uid  : " + i + "  streamId ： " + i2);
    }

    @Override
    public final void onErrorOccurred(int i) {
        androidx.media3.common.s.logWithNumber("onUserJoined  uid  : ", i, VoiceRoomPresenter.log);
    }

    @Override
    public final void onNetworkStateChanged(int i, int i2) {
        VoiceRoomPresenter.log.d("onUserOffline  uid  : " + i + "  reason ： " + i2);
    }

    @Override
    public final void onRejoinRequested() {
    }
}

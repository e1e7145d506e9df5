/*
 * Receives RTC engine callbacks for the person voice room presenter. The connection, error and
 * network callbacks only write their integer arguments to the presenter's shared logger, and the
 * channel-closed and rejoin callbacks do nothing. Each volume report is wrapped in a
 * SpeakingStateUpdater and posted to the activity's handler rather than applied inside the
 * callback.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.utils.RtcEventListener;

import io.agora.rtc2.IRtcEngineEventHandler;

public final class AgoraEventHandler implements RtcEventListener {
    public final PersonMicPresenter presenter;

    public AgoraEventHandler(PersonMicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChannelClosed() {
    }

    @Override
    public final void onConnectionStateChanged(int uid, int streamId) {
        PersonMicPresenter.logger.d("onStreamMessage  uid  : " + uid + "  streamId ： " + streamId);
    }

    @Override
    public final void onErrorOccurred(int uid) {
        androidx.media3.common.s.logWithNumber("onUserJoined  uid  : ", uid, PersonMicPresenter.logger);
    }

    @Override
    public final void onNetworkStateChanged(int uid, int reason) {
        PersonMicPresenter.logger.d("onUserOffline  uid  : " + uid + "  reason ： " + reason);
    }

    @Override
    public final void onRejoinRequested() {
    }

    @Override
    public final void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        VoiceRoomHost holder = presenter.host;
        // If no host is attached to the presenter, the volume report is dropped.
        if (holder == null) {
            return;
        }

        // The presenter's host must be a PersonVoiceRoomActivity; any other host type makes this
        // cast throw ClassCastException.
        PersonVoiceRoomActivity activity = (PersonVoiceRoomActivity) holder;
        // Nothing is posted to an activity that is already finishing.
        if (ActivityUtil.isFinishing(activity)) {
            return;
        }
        activity.postToHandler(new SpeakingStateUpdater(activity, speakers, totalVolume));
    }
}

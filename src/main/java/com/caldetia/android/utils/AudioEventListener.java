/*
 * Receives volume reports for several audio speakers at once, and notices when one user's audio is
 * muted or unmuted.
 */
package com.caldetia.android.utils;

import io.agora.rtc2.IRtcEngineEventHandler;

public interface AudioEventListener {
    void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] infos, int length);

    void onUserMuteAudio(int uid, boolean muted);
}

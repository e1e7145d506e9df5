package com.caldetia.android.ui.user.fragment

import com.caldetia.android.ui.utils.AgoraPlayerListener
import com.caldetia.android.ui.utils.Constant

class VoicePlayerListener(private val fragment: UserDetailVoiceFragment) :
        AgoraPlayerListener() {

    /**
     * Playback state 3 marks the fragment as playing and hides the view held in voiceInfo. State 4
     * (ended) stops and resets the playback through onStart2. Other states only reach the base class.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        when (playbackState) {
            3 -> {
                fragment.playState = Constant.VoicePlayState.PLAYING
                fragment.voiceInfo?.viewWeakReference?.get()?.hide()
            }
            4 -> {
                fragment.onStart2()
            }
        }
    }
}

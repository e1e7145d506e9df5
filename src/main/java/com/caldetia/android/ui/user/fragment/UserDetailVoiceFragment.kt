/*
 * Plays one voice clip at a time in a view-less fragment, turning each onCancel call into a
 * play/stop toggle. onUpdate stores the current ViewTarget. onCancel starts playback from DEFAULT
 * and otherwise hands off to onStart2, which stops the player and resets the state. A fresh
 * SimpleExoPlayer is built in onViewCreated and released in onDestroy.
 */
package com.caldetia.android.ui.user.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import voice.ViewTargetHolder
import app.voice.ViewTarget
import com.caldetia.android.ui.utils.Constant
import com.caldetia.android.ui.utils.ExoPlayerUtils
import com.google.android.exoplayer2.SimpleExoPlayer
import tracking.ClickTracker
import pagetrack.FragmentPauseResumeTracker
import com.google.android.exoplayer2.util.Assertions

class UserDetailVoiceFragment : Fragment(), ViewTargetHolder {

    var voiceInfo: ViewTarget? = null
    /**
     * Null before onViewCreated and after onDestroy, and every call goes through ?., so playback
     * calls then do nothing.
     */
    var player: SimpleExoPlayer? = null
    /**
     * Only DEFAULT lets onCancel start playback; any other value makes the next onCancel stop
     * instead.
     */
    var playState = Constant.VoicePlayState.DEFAULT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return View(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Releases a player left from an earlier view so that recreating the view keeps only one
        // player.
        player?.release()
        val builder = SimpleExoPlayer.Builder(requireContext())
        // A builder may only be used for a single player.
        val newPlayer = builder.build()
        player = newPlayer
        newPlayer.addListener(VoicePlayerListener(this@UserDetailVoiceFragment))
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        ClickTracker.trackHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        ClickTracker.trackedPages
        FragmentPauseResumeTracker.trackPause(this)
        super.onPause()
        // Stops audio and resets playState whenever the page pauses.
        onStart2()
    }

    override fun onResume() {
        ClickTracker.trackedPages
        FragmentPauseResumeTracker.trackResume(this)
        super.onResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        ClickTracker.trackUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onUpdate(data: ViewTarget) {
        voiceInfo = data
    }

    override fun onCancel() {
        val path = voiceInfo?.text
        val duration = voiceInfo?.value
        // A null or empty text, or a value of 0, leaves nothing to play; a null value is not 0, so
        // it passes.
        if (path.isNullOrEmpty() || duration == 0) return
        when (playState) {
            Constant.VoicePlayState.DEFAULT -> {
                val uri = Uri.parse(path)
                val mediaSource = ExoPlayerUtils.buildMediaSource(uri)
                player?.apply {
                    setPlayWhenReady(true)
                    // Rewinds to the start of window 0 so each play begins from the top.
                    seekTo(0, 0L)
                    prepare(mediaSource)
                }
                // Set before any playback event, so a tap during loading already goes to the stop
                // branch.
                playState = Constant.VoicePlayState.LOADING
                // The view is weakly held; if it has been collected, get() returns null and show
                // is skipped.
                voiceInfo?.viewWeakReference?.get()?.show()
            }

            else -> {
                onStart2()
            }
        }
    }

    override fun onStart2() {
        player?.stop()
        playState = Constant.VoicePlayState.DEFAULT
        voiceInfo?.viewWeakReference?.get()?.dismiss()
    }
}

/*
 * Shows a skill's details from the activity-shared view model, toggles a voice preview on tap, and
 * opens the settings screen on top of itself. Each skillDetail emission is cached and later handed
 * to the settings fragment. resetVoicePlayback returns the voice state and views to DEFAULT, and
 * it runs from onPause and from any second tap.
 */
package com.caldetia.android.ui.skillCenter.fragment

import android.os.CountDownTimer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldetia.android.data.model.ApplySkillHints
import com.caldetia.android.data.model.SkillDetail
import com.caldetia.android.databinding.FragmentSkillCenterInfoBinding
import com.caldetia.android.ui.chat.adapter.DispatchingClickListener2
import com.caldetia.android.ui.utils.Constant
import com.caldetia.android.ui.utils.setVisible
import com.google.android.exoplayer2.ExoPlayer
import com.caldetia.android.ui.firstRecharge.VoiceCountDownTimer

class SkillCenterInfoFragment : SkillCenterBaseFragment() {
    /**
     * Toggle state for playVoice: only DEFAULT starts playback, and every other value makes the
     * next tap reset.
     */
    var voicePlayState: Constant.VoicePlayState = Constant.VoicePlayState.DEFAULT
    var player: ExoPlayer? = null
    var voiceTimer: CountDownTimer? = null
    companion object {
        private const val defaultIndex = 0
    }
    lateinit var binding: FragmentSkillCenterInfoBinding
    /**
     * Latest value from the shared view model. It stays null until the first emission, so an early
     * tap on actionTv passes null to the settings screen.
     */
    var skillDetail: SkillDetail? = null
    var applySkillHints : ApplySkillHints?= null

    /**
     * Puts the voice row back to idle: the play icon is shown and the animation is stopped and
     * rewound to frame 0, so a later start begins from the top.
     */
    fun resetVoiceViews() {
        binding.voicePlayIv.setVisible(true)
        binding.voiceAnimationView.setVisible(false)
        binding.voiceAnimationView.cancelAnimation()
        binding.voiceAnimationView.setFrame(0)
        binding.voiceProgressBar.setVisible(false)
        // Finish and stop the running voice countdown
        if (voiceTimer != null) {
            voiceTimer?.onFinish()
            voiceTimer?.cancel()
        }
    }

    fun resetVoicePlayback() {
        player?.stop()
        voicePlayState = Constant.VoicePlayState.DEFAULT
        resetVoiceViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSkillCenterInfoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }



    /**
     * Releases the player before the super call and drops the reference, so playVoice returns
     * early afterwards.
     */
    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }
    override fun onPause() {
        // Leaving the screen stops any audio and resets the row, so coming back does not show a
        // stale playing state.
        super.onPause()
        resetVoicePlayback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySkillHints = arguments?.getParcelable("data")
        skillCenterViewModelLazy.value.skillDetail.observe(viewLifecycleOwner){
            skillDetail = it
        }

        binding.actionTv.setOnClickListener {
            // Hides this fragment instead of replacing it, so its view and cached state survive.
            // The back stack entry lets Back remove the settings screen and show this one again.
            parentFragmentManager.beginTransaction()
                .hide(this@SkillCenterInfoFragment)
                .add(com.caldetia.android.R.id.rlSkillCenterRoot, SkillCenterSettingFragment().apply{
                    arguments = Bundle().apply {
                        putParcelable("data",skillDetail)
                    }
                })
                .addToBackStack(SkillCenterSettingFragment::class.java.name)
                .commit()
        }

        binding.voiceLayout.setOnClickListener { playVoice(it, false) }
        // The bottom bar, shown while the skill is not under review, opens the skill's editor.
        binding.bottomLayout.setOnClickListener(DispatchingClickListener2(this, 8))


    }



    private fun playVoice(view: View, isInfoAudio: Boolean) {
        val player = player ?: return
        // Example: DEFAULT starts the animation and falls through to set PLAYING. The next tap
        // sees PLAYING, resets to DEFAULT and returns.
        when (voicePlayState) {
            Constant.VoicePlayState.DEFAULT -> {
                binding.voiceAnimationView.setVisible(true)
                binding.voicePlayIv.setVisible(false)
                binding.voiceAnimationView.playAnimation()

            }
            Constant.VoicePlayState.PLAYING -> {
                resetVoicePlayback()
                return
            }
            Constant.VoicePlayState.PAUSE -> {
                resetVoicePlayback()
                return
            }
            else -> {
                resetVoicePlayback()
                return
            }
        }
        voicePlayState = Constant.VoicePlayState.PLAYING


    }

}

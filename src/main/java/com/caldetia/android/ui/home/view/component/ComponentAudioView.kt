/*
 * Custom RelativeLayout that inflates its audio layout into itself and switches among three looks
 * for a voice clip's play state. LOADING shows a progress bar, PLAYING runs the animation, and any
 * other value, null included, shows the play icon. The seconds label shows the clip duration
 * except while playing, when it shows the countdown.
 */
package com.caldetia.android.ui.home.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.caldetia.android.data.model.component.Audio
import com.caldetia.android.databinding.ViewComponentAudioBinding
import com.caldetia.android.ui.binding.AudioSecondsBindingAdapter
import com.caldetia.android.ui.utils.setVisible

class ComponentAudioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    private val binding: ViewComponentAudioBinding =
        ViewComponentAudioBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both durations may be null and are passed unchanged to the seconds formatter. Callers should
     * pass both, because the state picks which one is displayed.
     */
    fun updateVoiceState(voicePlayState: Audio.VoicePlayState?, duration: Int?, countDown: Int?) {
        when (voicePlayState) {
            Audio.VoicePlayState.LOADING -> {
                binding.voicePlayIv.setVisible(false)
                binding.voiceProgressbar.setVisible(true)
                binding.audioAnimationView.setVisible(false)
                binding.audioAnimationView.cancelAnimation()
                AudioSecondsBindingAdapter.setAudioSeconds(binding.audioSecondsTv, duration)
            }
            Audio.VoicePlayState.PLAYING -> {
                binding.voicePlayIv.setVisible(false)
                binding.voiceProgressbar.setVisible(false)
                binding.audioAnimationView.setVisible(true)
                binding.audioAnimationView.playAnimation()
                AudioSecondsBindingAdapter.setAudioSeconds(binding.audioSecondsTv, countDown)
            }
            else -> {
                binding.voicePlayIv.setVisible(true)
                binding.voiceProgressbar.setVisible(false)
                binding.audioAnimationView.setVisible(false)
                binding.audioAnimationView.cancelAnimation()
                AudioSecondsBindingAdapter.setAudioSeconds(binding.audioSecondsTv, duration)
            }
        }
    }

}

/*
 * Shows a head-to-head countdown with two teams of three avatars, and animates the countdown text
 * and progress view as time runs low. setMillisInFuture starts the countdown on countDownText, and
 * the listener set in init reacts to each tick and to the finish. The progress view's
 * currentCheering flag records whether the middle animation is on, so it is toggled only when that
 * state changes. Hiding the view clears scores, the animation, the avatars and the countdown in
 * CountDownManager, keyed by countDownKey.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.caldetia.android.R
import com.caldetia.android.databinding.ViewPlayerKillingBinding
import com.caldetia.android.ui.binding.loadAvatarImage
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.countdown.CountDownManager
import countdown.CountdownListener

class PlayerKillingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * The layout is inflated with attachToRoot false and then added explicitly, so it becomes this
     * FrameLayout's only child.
     */
    val binding = ViewPlayerKillingBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_player_killing, this, false).also {
        addView(it)
    })

    init {
        binding.countDownText.setOnCountdownListener(object : CountdownListener {
            override fun onTick(millisUntilFinished: Long) {
                // 60 * 100 is 6,000 ms, so in the last six seconds every tick starts a new 500 ms
                // pulse that scales the text 1.0 to 1.2 and back on both axes.
                if (millisUntilFinished < 60 * 100) {
                    val scaleXAnimator = ObjectAnimator.ofFloat(binding.countDownText, "scaleX", 1.0f, 1.2f, 1.0f)
                    val scaleYAnimator = ObjectAnimator.ofFloat(binding.countDownText, "scaleY", 1.0f, 1.2f, 1.0f)

                    AnimatorSet().apply {
                        play(scaleXAnimator).with(scaleYAnimator)
                        duration = 500
                    }.start()
                }

                // Run the middle animation only during the last minute
                val progressView = binding.progressView
                // 60 * 1000L is 60,000 ms. The currentCheering flag makes setMiddleAnimation run
                // only when the state changes, not on every tick.
                if (millisUntilFinished < 60 * 1000L) {
                    if (!progressView.currentCheering) {
                        progressView.currentCheering = true
                        progressView.setMiddleAnimation(true)
                    }
                } else if (progressView.currentCheering) {
                    progressView.currentCheering = false
                    progressView.setMiddleAnimation(false)
                }
            }

            override fun onFinish(isCancel: Boolean) {
                // The finish text is set whether isCancel is true or false.
                binding.countDownText.setCustomText(getLitaString(R.string.pk_drawn))
            }
        })
    }

    /**
     * Each team has three fixed slots, and entries past the third are ignored. A null list, a
     * short list or a null entry leaves the slot on the team's placeholder: for a red list of two
     * URLs, slot three gets "" and the default teammate drawable.
     */
    fun updateAvatars(redTeamAvatars: List<String?>?, blueTeamAvatars: List<String?>?) {
        val redAvatarSize = redTeamAvatars?.size ?: 0
        binding.redAvatarIv1.loadAvatarImage(if (redAvatarSize > 0) redTeamAvatars?.get(0) else "", R.drawable.ic_pk_teammate_avatar_default)
        binding.redAvatarIv2.loadAvatarImage(if (redAvatarSize > 1) redTeamAvatars?.get(1) else "", R.drawable.ic_pk_teammate_avatar_default)
        binding.redAvatarIv3.loadAvatarImage(if (redAvatarSize > 2) redTeamAvatars?.get(2) else "", R.drawable.ic_pk_teammate_avatar_default)

        val blueAvatarSize = blueTeamAvatars?.size ?: 0
        binding.blueAvatarIv1.loadAvatarImage(if (blueAvatarSize > 0) blueTeamAvatars?.get(0) else "", R.drawable.ic_pk_manager_fire)
        binding.blueAvatarIv2.loadAvatarImage(if (blueAvatarSize > 1) blueTeamAvatars?.get(1) else "", R.drawable.ic_pk_manager_fire)
        binding.blueAvatarIv3.loadAvatarImage(if (blueAvatarSize > 2) blueTeamAvatars?.get(2) else "", R.drawable.ic_pk_manager_fire)
    }

    fun setMillisInFuture(millisInFuture: Long) {
        binding.countDownText.setTimeBySeconds(10101010, millisInFuture)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Resets on both INVISIBLE and GONE. The flag is cleared together with the animation, so
        // the next tick under a minute turns the animation back on.
        if (visibility != VISIBLE) {
            binding.progressView.showScores(0, 0)
            binding.progressView.currentCheering = false
            binding.progressView.setMiddleAnimation(false)
            updateAvatars(null, null)
            CountDownManager.getInstance().cancel(binding.countDownText.countDownKey)
        }
    }

}

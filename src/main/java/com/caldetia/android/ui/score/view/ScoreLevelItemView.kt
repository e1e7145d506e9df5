/*
 * Shows one score level row: its score range, whether the user has reached it, and a level badge,
 * plus an optional Lottie highlight. update sets text and resources from a UserScoreLevel.
 * playLevelAnimation is called separately and always plays the foreground animation, adding the
 * background one on request, each for one run plus three restarts. A single end listener, shared
 * across plays, hides both animation views when the foreground animation ends.
 */
package com.caldetia.android.ui.score.view

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.lottie.LottieDrawable
import com.caldetia.android.R
import com.caldetia.android.data.model.UserScoreLevel
import com.caldetia.android.databinding.ItemScoreLevelBinding
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class ScoreLevelItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<UserScoreLevel, Any?> {

    private val binding = ItemScoreLevelBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Created once per view so that the same instance can be removed and re-added on each play. It
     * also hides the background view, so the background's visibility ends with the foreground
     * animation.
     */
    private val scoreLevelAnimatorEndListener = ScoreLevelAnimatorListener {
        binding.scoreLevelbgLottie.setVisible(false)
        binding.scoreLevelFgLottie.setVisible(false)
    }

    fun playLevelAnimation(isShowBackRound: Boolean) {
        if (isShowBackRound) {
            binding.scoreLevelbgLottie.setVisible(true)
            // Stops any running playback before the repeat settings are applied and play starts
            // again.
            binding.scoreLevelbgLottie.cancelAnimation()
            // repeatCount 3 with RESTART gives four passes in total.
            binding.scoreLevelbgLottie.repeatCount = 3
            binding.scoreLevelbgLottie.repeatMode = LottieDrawable.RESTART
            binding.scoreLevelbgLottie.playAnimation()
        }

        // Clearing listeners first keeps the end listener from being attached twice on repeated
        // calls. This also drops any other listener added to this view.
        binding.scoreLevelFgLottie.removeAllAnimatorListeners()
        binding.scoreLevelFgLottie.setVisible(true)
        binding.scoreLevelFgLottie.cancelAnimation()
        binding.scoreLevelFgLottie.repeatCount = 3
        binding.scoreLevelFgLottie.repeatMode = LottieDrawable.RESTART
        binding.scoreLevelFgLottie.addAnimatorListener(scoreLevelAnimatorEndListener)
        binding.scoreLevelFgLottie.playAnimation()
    }

    @SuppressLint("SetTextI18n")
    @Suppress("UNUSED_PARAMETER")
    override fun update(data: UserScoreLevel, position: Int, additional: Any?) {
        // The range is filled from startScore and endScore as the two string arguments; for
        // example, 100 and 199 go in as "100" and "199".
        binding.scoreText.text = context.getString(
            R.string.user_score_value,
            "${data.startScore}",
            "${data.endScore}"
        )
        // arrival -1 means not reached, 0 means the current level (with the online marker shown),
        // and 1 means already passed. Any other value keeps the title and marker from the previous
        // bind, which in a recycled row may belong to another level.
        when (data.arrival) {
            -1 -> {
                binding.scoreLevelOnlineIv.setVisible(false)
                binding.titleView.text = context.getString(R.string.not_achieved_score)
            }
            0 -> {
                binding.scoreLevelOnlineIv.setVisible(true)
                binding.titleView.text = context.getString(R.string.achieved_score_current)
            }
            1 -> {
                binding.scoreLevelOnlineIv.setVisible(false)
                binding.titleView.text = context.getString(R.string.already_achieved_score)
            }
            else -> { }
        }
        // Levels 100 to 500 map to bronze, silver, gold, diamond and platina text, background and
        // icon. Any other level keeps the previous bind's resources.
        when (data.level) {
            100 -> {
                binding.levelText.text = context.getString(R.string.bronze)
                binding.levelLayout.setBackgroundResource(R.drawable.score_level_bronze_bg)
                binding.levelIcon.setBackgroundResource(R.drawable.icon_bronze)
            }
            200 -> {
                binding.levelText.text = context.getString(R.string.sliver)
                binding.levelLayout.setBackgroundResource(R.drawable.score_level_silver_bg)
                binding.levelIcon.setBackgroundResource(R.drawable.icon_sliver)
            }
            300 -> {
                binding.levelText.text = context.getString(R.string.gold)
                binding.levelLayout.setBackgroundResource(R.drawable.score_level_gold_bg)
                binding.levelIcon.setBackgroundResource(R.drawable.icon_gold)
            }
            400 -> {
                binding.levelText.text = context.getString(R.string.diamond)
                binding.levelLayout.setBackgroundResource(R.drawable.score_level_diamond_bg)
                binding.levelIcon.setBackgroundResource(R.drawable.icon_diamond)
            }
            500 -> {
                binding.levelText.text = context.getString(R.string.platina)
                binding.levelLayout.setBackgroundResource(R.drawable.score_level_platina_bg)
                binding.levelIcon.setBackgroundResource(R.drawable.icon_platina)
            }
        }
    }

    /**
     * Adapts Animator.AnimatorListener to a single end callback. Repeat, cancel and start events
     * are ignored.
     */
    class ScoreLevelAnimatorListener(val onAnimationEnd: () -> Unit) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) { }

        override fun onAnimationEnd(animation: Animator) {
            onAnimationEnd.invoke()
        }

        override fun onAnimationCancel(animation: Animator) { }

        override fun onAnimationStart(animation: Animator) { }
    }
}

/*
 * Inflates the score header into this FrameLayout, sizes its progress view from the screen width,
 * mirrors it for right-to-left layouts and forwards taps on the score text to onClickReport. Score
 * data reaches the layout only through the binding variable that setUserScoreWrapper sets.
 */
package com.caldetia.android.ui.score.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.caldetia.android.data.model.UserScoreWrapper
import com.caldetia.android.databinding.ViewScoreTopBinding
import com.caldetia.android.ui.utils.isRTL
import com.caldetia.android.ui.utils.screenWidthPx

class ScoreTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    lateinit var binding: ViewScoreTopBinding

    var onClickReport: (() -> Unit)? = null

    init {
        ViewScoreTopBinding.inflate(LayoutInflater.from(context), this, true).also {
            binding = it
            binding.scoreText.apply {
                // Assigning flags replaces all paint flags with underline alone, so anti-aliasing
                // has to be set again afterwards.
                paint.flags = Paint.UNDERLINE_TEXT_FLAG
                paint.isAntiAlias = true
            }
        }

        // With a 1080 px screen the progress view gets 594 px and the info layout 118 px of top
        // padding.
        screenWidthPx().let { screenWidthPx ->
            (screenWidthPx * 0.55f).let { progressWidth ->
                (progressWidth * 0.20f).toInt().let { progressPaddingTop ->
                    binding.infoLayout.setPadding(
                        0,
                        progressPaddingTop,
                        0,
                        0
                    )

                    binding.progressView.apply {
                        if (isRTL()) {
                            rotationY = 180f
                        }
                        // The fractional width is truncated to whole pixels.
                        layoutParams.width = progressWidth.toInt()
                        invalidate()
                    }
                }
            }
        }

        binding.scoreText.setOnClickListener {
            // Taps do nothing while no callback is set.
            this@ScoreTopView.onClickReport?.invoke()
        }
    }

    fun setUserScoreWrapper(userScoreWrapper: UserScoreWrapper?) {
        binding.userScore = userScoreWrapper
    }
}

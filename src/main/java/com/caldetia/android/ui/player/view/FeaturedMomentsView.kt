/*
 * Inflates the featured-moments layout into itself, starts hidden, and draws its link text
 * underlined.
 */
package com.caldetia.android.ui.player.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.databinding.ViewFeaturedMomentsBinding
import com.caldetia.android.ui.utils.setVisible

class FeaturedMomentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewFeaturedMomentsBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        setVisible(false)
        binding.linkText.paint.apply {
            // Assigning flags replaces every existing paint flag, so anti-aliasing has to be
            // turned on again on the next line.
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }
    }
}

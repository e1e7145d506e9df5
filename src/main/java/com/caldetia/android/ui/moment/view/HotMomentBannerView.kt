/*
 * Builds a banner view that inflates its layout into itself and pads itself 15dp on the left,
 * right and bottom. At construction it sizes the banner image to fill the screen width left inside
 * that padding, with a height set by a fixed ratio of the width.
 */
package com.caldetia.android.ui.moment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.databinding.ViewHotMomentBannerBinding
import com.caldetia.android.ui.utils.screenWidthPx
import density.DensityUtils

class HotMomentBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ViewHotMomentBannerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val hPaddingDp = 15
        val hPadding = DensityUtils.dp2px(context, hPaddingDp)
        val bPaddingDp = 15
        val bPadding = DensityUtils.dp2px(context, bPaddingDp)
        setPadding(hPadding, 0, hPadding, bPadding)
        // The banner fills the padded screen width with a fixed aspect ratio
        val width = screenWidthPx() - 2 * hPadding
        binding.hotMomentImage.apply {
            // The existing layout params are changed in place; they exist because the binding was
            // inflated with this view as parent. For example, a 1000px image width gives a height
            // of 233px after truncation.
            layoutParams.height = (width * 0.23323615160349853).toInt()
            layoutParams.width = width
        }
    }
}

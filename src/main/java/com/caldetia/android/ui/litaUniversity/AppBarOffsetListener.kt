/*
 * Maps the app bar's scroll offset onto the background alpha of the activity's linearLayout and
 * divider, in three bands: transparent up to a threshold, a linear fade across a short window,
 * then fully opaque white and light grey.
 */
package com.caldetia.android.ui.litaUniversity

import android.graphics.Color
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.appbar.AppBarLayout
import density.DensityUtils

class AppBarOffsetListener(private val activity: LitaUniversityCourseActivity) : AppBarLayout.OnOffsetChangedListener {

    // Fades the bar backgrounds in while the header scrolls out of view.
    override fun onOffsetChanged(appBar: AppBarLayout?, verticalOffset: Int) {
        val abs = Math.abs(verticalOffset)
        val offset = DensityUtils.dpToPx(this.activity, 150)
        val low = (0.45 * offset).toInt()
        // With 150dp = 300 px and 40dp = 80 px, low = 135 and high = min(215, 300) = 215.
        val high = (low + DensityUtils.dpToPx(this.activity, 40)).coerceAtMost(offset)
        if (abs <= low) {
            this.activity.viewBinding.linearLayout.setBackgroundColor(Color.parseColor("#00000000"))
            this.activity.viewBinding.divider.setBackgroundColor(Color.parseColor("#00000000"))
        } else if (abs < high) {
            // The factor runs from 0 to just under 1 across the window; an offset of 175 px gives
            // 40 / 80 = 0.5 alpha.
            val factor = ((abs - low).toFloat()) / ((high - low).toFloat())
            this.activity.viewBinding.linearLayout.setBackgroundColor(ColorUtils.setAlphaComponent(Color.parseColor("#FFFFFF"), factor))
            this.activity.viewBinding.divider.setBackgroundColor(ColorUtils.setAlphaComponent(Color.parseColor("#F2F4F6"), factor))
        } else {
            this.activity.viewBinding.linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
            this.activity.viewBinding.divider.setBackgroundColor(Color.parseColor("#F2F4F6"))
        }
    }


}

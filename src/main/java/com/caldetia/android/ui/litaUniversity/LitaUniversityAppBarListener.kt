/*
 * Fades the header's background, divider strip and toolbar title in as the app bar collapses,
 * turning the scrolled distance into an alpha value. They stay transparent until 60% of the
 * activity's header height has scrolled away, grow linearly more opaque after that, and are fully
 * opaque from the fade end onward.
 */
package com.caldetia.android.ui.litaUniversity

import android.graphics.Color
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.appbar.AppBarLayout
import density.DensityUtils
import kotlin.math.abs

class LitaUniversityAppBarListener(private val activity: LitaUniversityActivity) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // verticalOffset is zero when the bar is fully expanded and goes negative as it collapses,
        // so its absolute value is the distance scrolled.
        val offsetValue = abs(verticalOffset)
        val toolBarHeight = activity.headerHeight.toInt()
        val refreshPartWidth = (toolBarHeight * 0.6).toInt()
        // Colours fade in over the 50dp after 60% of the header has scrolled away
        val fadeEnd = toolBarHeight.coerceAtMost(DensityUtils.dp2px(activity, 50) + refreshPartWidth)
        if (offsetValue <= refreshPartWidth) {
            activity.mViewBinding.linearLayout.setBackgroundColor(Color.parseColor("#00000000"))
            activity.mViewBinding.spacerTwo.setBackgroundColor(Color.parseColor("#00000000"))
            activity.mViewBinding.toolBar.setTitleColor(Color.parseColor("#00000000"))
        } else if (offsetValue < fadeEnd) {
            // This branch is only reached when fadeEnd is greater than refreshPartWidth, so the
            // divisor is never zero. Example: a 300px header at 3x density gives a start of 180
            // and an end of min(300, 150 + 180) = 300, so an offset of 240 gives (240 - 180) / 120
            // = 0.5.
            val percent = (offsetValue - refreshPartWidth).toFloat() / (fadeEnd - refreshPartWidth)
            activity.mViewBinding.linearLayout.setBackgroundColor(
                ColorUtils.setAlphaComponent(Color.parseColor("#FFFFFF"), percent)
            )
            activity.mViewBinding.spacerTwo.setBackgroundColor(
                ColorUtils.setAlphaComponent(Color.parseColor("#F2F4F6"), percent)
            )
            activity.mViewBinding.toolBar.setTitleColor(
                ColorUtils.setAlphaComponent(Color.parseColor("#242633"), percent)
            )
        } else {
            // From fadeEnd onward the three colours stay fully opaque.
            activity.mViewBinding.linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
            activity.mViewBinding.spacerTwo.setBackgroundColor(Color.parseColor("#F2F4F6"))
            activity.mViewBinding.toolBar.setTitleColor(Color.parseColor("#242633"))
        }
    }
}

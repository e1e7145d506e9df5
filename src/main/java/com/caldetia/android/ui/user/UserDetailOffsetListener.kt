/*
 * Drives the user detail header from the AppBarLayout scroll offset. As the header collapses, the
 * top bar fades from transparent to opaque white and the toolbar's middle layout is shown. The
 * profile album's auto-play is also switched on or off by the same offset. The thresholds come
 * from the screen width minus 90dp and are recomputed on every callback.
 */
package com.caldetia.android.ui.user

import android.graphics.Color
import com.blankj.utilcode.util.ColorUtils
import com.caldetia.android.ui.utils.screenWidthPx
import com.google.android.material.appbar.AppBarLayout
import density.DensityUtils
import kotlin.math.abs

class UserDetailOffsetListener(private val activity: UserDetailActivity) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val cal = abs(offset)
        // For example, a 1080px screen at density 3 gives offset1 = 1080 - 270 = 810. Then offset3
        // = 567 and upperResumeHeight = min(810, 567 + 180) = 747.
        val offset1 = (screenWidthPx() - DensityUtils.dpToPx(activity, 90)).toDouble()
        val offset3 = (offset1 * 0.7).toInt()
        val upperResumeHeight = offset1.toInt().coerceAtMost(offset3 + DensityUtils.dpToPx(activity, 60))
        if (cal <= offset3) {
            activity.mViewBinding.topLayout.setBackgroundColor(Color.parseColor("#00000000"))
            activity.mViewBinding.userDetailToolBar.setMiddleLayoutShown(false)
        } else if (cal < upperResumeHeight) {
            // The ratio runs from 0 to 1 across the fade band, and the branch condition keeps the
            // denominator above zero. With the numbers above, a cal of 657 gives 90 / 180 = 0.5
            // alpha.
            val ratio: Float = 1f * (cal - offset3) / (upperResumeHeight - offset3)
            val color = Color.parseColor("#FFFFFF")
            activity.mViewBinding.topLayout.setBackgroundColor(ColorUtils.setAlphaComponent(color, ratio))
            activity.mViewBinding.userDetailToolBar.setMiddleLayoutShown(true)
        } else {
            activity.mViewBinding.topLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
            activity.mViewBinding.userDetailToolBar.setMiddleLayoutShown(true)
        }
        // The profile album stops looping earlier, at 30% of offset1, independent of the
        // background fade.
        val offset4 = (offset1 * 0.3).toInt()
        if (cal <= offset4) {
            activity.mViewBinding.userDetailProfileView.startAutoPlay()
        } else {
            activity.mViewBinding.userDetailProfileView.stopAutoPlay()
        }
    }
}

/*
 * Maps the AppBarLayout scroll offset onto the user service header. An overlay fades to white, the
 * toolbar's expanded state is set, and the album's auto-play is toggled. The activity's
 * isCollapsed flag is updated on every callback. The thresholds are the same as the detail
 * screen's: 70% of screen width minus 90dp, plus at most 60dp of fade.
 */
package com.caldetia.android.ui.user

import android.graphics.Color
import com.blankj.utilcode.util.ColorUtils
import com.caldetia.android.ui.utils.screenWidthPx
import com.google.android.material.appbar.AppBarLayout
import density.DensityUtils
import kotlin.math.abs

class UserServiceOffsetListener(private val activity: UserServiceActivity) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val cal = abs(offset)
        val offset1 = (screenWidthPx() - DensityUtils.dpToPx(activity, 90)).toDouble()
        val offset3 = (offset1 * 0.7).toInt()
        val upperResumeHeight = offset1.toInt().coerceAtMost(offset3 + DensityUtils.dpToPx(activity, 60))
        if (cal <= offset3) {
            activity.mViewBinding.overlayView.setBackgroundColor(Color.parseColor("#00000000"))
            activity.mViewBinding.toolBar.setExpanded(false)
            // isCollapsed is true only at or beyond upperResumeHeight. Inside the fade band the
            // toolbar already reports expanded while the flag stays false.
            activity.isCollapsed = false
        } else if (cal < upperResumeHeight) {
            // The band is non-empty whenever this branch runs, so the division is safe. A cal
            // halfway between offset3 and upperResumeHeight gives an alpha of 0.5.
            val ratio: Float = 1f * (cal - offset3) / (upperResumeHeight - offset3)
            val color = Color.parseColor("#FFFFFF")
            activity.mViewBinding.overlayView.setBackgroundColor(ColorUtils.setAlphaComponent(color, ratio))
            activity.mViewBinding.toolBar.setExpanded(true)
            activity.isCollapsed = false
        } else {
            activity.mViewBinding.overlayView.setBackgroundColor(Color.parseColor("#FFFFFF"))
            activity.mViewBinding.toolBar.setExpanded(true)
            activity.isCollapsed = true
        }
        // Auto-play stops past 30% of offset1, well before the fade starts at 70%. For an offset1
        // of 810 that is beyond 243px.
        val offset4 = (offset1 * 0.3).toInt()
        if (cal <= offset4) {
            activity.mViewBinding.profileView.startAutoPlay()
        } else {
            activity.mViewBinding.profileView.stopAutoPlay()
        }
    }
}

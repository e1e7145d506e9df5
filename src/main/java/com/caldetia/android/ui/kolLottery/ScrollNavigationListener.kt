/*
 * Fades KolLotteryActivity's toolbar in as the page scrolls. It switches the back icon and tints
 * the background white and the title black using one shared alpha.
 */
package com.caldetia.android.ui.kolLottery

import android.graphics.Color
import com.caldetia.android.R
import com.caldetia.android.ui.view.ScrollViewWrapper
import com.caldetia.android.utils.DisplayUtils
import density.DensityUtils
import kotlin.math.min

class ScrollNavigationListener(private val activity: KolLotteryActivity) :
  ScrollViewWrapper.OnScrollChangedListener {

  override fun onScrollChanged(scrollY: Int) {
    var y = scrollY
    if (y < 0) {
      y = 0
    }
    val scrollThreshold = DensityUtils.dpToPx(activity, 30)
    // Only scrolling past a 30dp threshold counts, and negative values are clamped to 0.
    var offset = y - scrollThreshold
    if (offset < 0) {
      offset = 0
    }
    val minOffset = min(scrollThreshold, offset)
    // Toolbar opacity grows from 0 to 1 over the scroll distance after the threshold
    var alpha =
      (if (minOffset > scrollThreshold) scrollThreshold else minOffset) * 1.0f / scrollThreshold
    // The orange icon replaces the white one as soon as alpha rises above 0.
    activity.mViewBinding.toolbar.setNavigationIcon(if (alpha > 0) R.drawable.kyc_orange_back else R.drawable.ic_white_back)
    activity.mViewBinding.toolbar.setBackgroundColor(
      DisplayUtils.withAlpha(alpha, Color.parseColor("#ffffff")))
    activity.mViewBinding.toolbar.setTitleTextColor(
      DisplayUtils.withAlpha(alpha, Color.parseColor("#000000")))
  }
}

/*
 * Observes an ApplyPlayerResult and drives the ivMeRedDot view. The dot is shown only when the
 * result asks for it and the home tab is not selected. On home, the dot is hidden and
 * mainViewModel is asked to refresh the player apply status.
 */
package com.caldetia.android

import com.caldetia.android.data.model.ApplyPlayerResult
import com.caldetia.android.ui.utils.setVisible

class ApplyPlayerResultObserver(
    private val activity: MainActivity
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Null passes the cast and counts as no red dot; a non-null value of another type makes
        // the cast throw.
        val result = value as ApplyPlayerResult?
        val showRed = result?.isShowRedDot() ?: false

        val binding = activity.mViewBinding

        if (showRed) {
            // 當前在主頁
            if (activity.selectedNavId == R.id.navigation_home) {
                // 隱藏紅點, 然後更新
                setVisible(binding.ivMeRedDot, false)
                activity.mainViewModel.refreshPlayerApplyStatus()
            } else {
                setVisible(binding.ivMeRedDot, true)
            }
        } else {
            setVisible(binding.ivMeRedDot, false)
        }
    }
}

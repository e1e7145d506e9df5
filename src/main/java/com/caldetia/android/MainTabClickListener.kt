/*
 * Connects bottom-tab touch events to MainActivity. A press navigates with a login check, and a
 * long press does the same but returns the opposite of that result. A cancel updates the frame
 * container's visibility from pendingNavState, refreshes popup info, toggles the first-recharge
 * icon and dismisses the skill guide off the home tab.
 */
package com.caldetia.android

import android.view.View
import androidx.core.view.isVisible
import com.caldetia.android.ui.firstRecharge.FirstRechargeHelper
import com.caldetia.android.ui.utils.setVisible
import listener.ViewEventCallback

class MainTabClickListener(private val activity: MainActivity) : ViewEventCallback {
    override fun onViewPressed(view: View) {
        activity.navigateToFragmentCheckLogin(view.id)
    }

    override fun onViewReleased(view: View) {
        // no-op
    }

    override fun onViewCancelled(view: View) {
        // Without a frame container, a cancel skips every update below, including the popup
        // refresh and the icon.
        if (activity.frameContainer == null) return
        val itemId = view.id
        // pendingNavState is set from the popup index by ShowJoinRoomFragmentTask. With state 2
        // the container shows only on the home tab, so cancelling on the moment tab hides it. Any
        // other state always shows it.
        if (activity.pendingNavState == 2) {
            if (R.id.navigation_home == itemId) {
                activity.frameContainer?.setVisible(true)
            } else {
                activity.frameContainer?.setVisible(false)
            }
        } else {
            activity.frameContainer?.setVisible(true)
        }

        activity.refreshPopupInfo(1)
        // The icon shows only on the home or moment tab, and only when FirstRechargeHelper allows
        // it.
        activity.mViewBinding.firstRechargeIconView.isVisible =
            FirstRechargeHelper.hasVisible() && (itemId == R.id.navigation_home || itemId == R.id.navigation_moment)

        if (itemId != R.id.navigation_home) {
            activity.dismissSkillGuide()
        }
    }

    override fun onViewLongPressed(view: View): Boolean {
        val result = activity.navigateToFragmentCheckLogin(view.id)
        return !result
    }
}

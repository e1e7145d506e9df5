/*
 * Runs one of three deferred UI actions, chosen by type. 0 resizes the dashboard's action view. 1
 * shows the skill auth bubble on a header view. Any other value shows target as toast text. The
 * caller must pass a target of the class that matches type, or the cast throws when the action
 * runs.
 */
package com.caldetia.android.ui.roomDashboard

import com.caldetia.android.ui.user.view.UserServiceHeaderView2
import com.caldetia.android.ui.view.AppToast

class RoomDashboardRunnable(
    val target: Any,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                (target as RoomDashboardActivity).apply {
                    binding.apply {
                        actionView.apply {
                            // match the action view's height to the measured source view
                            val heightChange = heightSourceView.height
                            val layoutParams = actionView.layoutParams
                            layoutParams.height = heightChange
                            actionView.requestLayout()
                        }
                    }
                }
            }
            1 -> {
                UserServiceHeaderView2.showSkillAuthBubble(target as UserServiceHeaderView2)
            }
            else -> {
                AppToast.showToast(target as String)
            }
        }
    }
}

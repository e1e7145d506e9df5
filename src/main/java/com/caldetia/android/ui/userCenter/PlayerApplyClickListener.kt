/*
 * On click, records it, opens the player application flow through PlayerApplyLauncher, then logs
 * an entrance event with the personal center source.
 */
package com.caldetia.android.ui.userCenter

import android.view.View
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.userCenter.apply.PlayerApplicationActivity
import tracking.ClickTracker

/**
 *点击申请成为陪玩
 *
 */
class PlayerApplyClickListener(
    private val fragment: UserCenterFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ClickTracker.trackViewClick(v)
        // requireContext throws if the fragment is not attached, unlike
        // GuildManagerClickListener's null check.
        PlayerApplicationActivity.PlayerApplyLauncher.launchByStatus(
            fragment.requireContext(),
            fragment
        )
        LoggerUtils.logEvent("APPLY_PLAYMETE_ENTRANCE_CLICK", mapOf("source" to "personal_center"))
    }
}

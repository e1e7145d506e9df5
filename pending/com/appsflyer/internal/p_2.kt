package com.appsflyer.internal

import com.caldetia.android.data.model.NPTScoreItem
import com.caldetia.android.ui.userCenter.apply.NewPlayerCenterActivity
import com.caldetia.android.ui.utils.ResourceUtil

/**
 * The app's merged runnable (R8 placed it in this AppsFlyer package; it is no part of
 * AppsFlyer). Kind 1 runs on the new-player center after a score reward was claimed: the growth
 * pack popup shows, the item counts as awarded and the score area takes its claimed look.
 */
class p_2(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val data: Any) : Runnable {

    override fun run() {
        val activity = target as NewPlayerCenterActivity
        val item = data as NPTScoreItem
        activity.showRewardDesDialog(item.icon ?: "", ResourceUtil.getString(2131955244))
        item.status = "awarded"
        activity.binding.scoreLayout.setBackgroundResource(2131233940)
        activity.binding.scoreButton.text = ResourceUtil.getString(2131955236)
        activity.binding.scoreButton.setTextColor(ResourceUtil.getColor(2131099854))
        activity.binding.scoreButton.setBackgroundResource(2131234140)
        activity.binding.scoreButton.alpha = 0.5F
        activity.binding.scoreBarLayout.setBackgroundResource(2131233936)
        activity.binding.scoreLabelText.setTextColor(ResourceUtil.getColor(2131100572))
        activity.binding.scoreValueText.setTextColor(ResourceUtil.getColor(2131100569))
    }
}

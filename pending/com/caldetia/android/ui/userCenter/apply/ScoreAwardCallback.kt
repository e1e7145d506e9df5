/*
 * Handles the reply to a score award request for one NPTScoreItem. When a result arrives while the
 * activity is still alive, it shows a reward dialog and restyles the activity's score views to
 * their awarded look, all on the UI thread.
 */
package com.caldetia.android.ui.userCenter.apply

import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.NPTScoreItem
import com.caldetia.android.data.remote.SimpleResponse
import com.caldetia.android.ui.utils.ResourceUtil

class ScoreAwardCallback(private val activity: NewPlayerCenterActivity, private val item: NPTScoreItem) :
    ResultCallback2<SimpleResponse> {
    override fun onError(e: Throwable?) {

    }

    /**
     * Nothing happens once the activity is finishing or destroyed, so a late reply never touches a
     * closed screen's views.
     */
    override fun onResult(result: SimpleResponse?) {
        val res = result as SimpleResponse?
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.runOnUiThread {
                // growth pack title
                activity.showRewardDesDialog(
                    item.icon ?: "",
                    ResourceUtil.getString(2131955244)
                )

                // The item is changed in place, so every holder of this same object reads
                // "awarded" afterwards.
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
    }
}

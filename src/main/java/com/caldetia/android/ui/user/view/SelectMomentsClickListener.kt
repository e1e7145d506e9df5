/*
 * Handles a tap that opens the moment-selection screen for one player. It passes the player id and
 * the current moment data as extras, and expects a result.
 */
package com.caldetia.android.ui.user.view

import android.app.Activity
import android.content.Intent
import android.view.View
import com.caldetia.android.data.model.moment.MomentData
import com.caldetia.android.ui.player.SelectMomentsActivity
import tracking.ClickTracker

class SelectMomentsClickListener(
    private val featuredView: UserDetailFeaturedMomentsView,
    private val playerId: Long,
    private val momentData: MomentData?
) : View.OnClickListener {

    override fun onClick(view: View) {
        ClickTracker.trackClick(view)
        // The cast throws a ClassCastException if the featured view was created with a
        // non-Activity context.
        val activity = featuredView.context as Activity
        val intent = Intent(activity,
            SelectMomentsActivity::class.java)
            .apply {
                putExtra("param_playerid", playerId)
                putExtra("param_moment_data", momentData)
            }
        // The answer is delivered to the activity's onActivityResult with request code 2001.
        activity.startActivityForResult(intent, 2001)
    }
}

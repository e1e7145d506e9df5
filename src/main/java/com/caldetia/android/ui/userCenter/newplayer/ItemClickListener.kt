/*
 * Opens the video-learning screen for a tapped row of the university course list, passing along
 * the course read from the activity's adapter under the "data" key.
 */
package com.caldetia.android.ui.userCenter.newplayer

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import com.caldetia.android.data.model.UniversityCourse
import tracking.ClickTracker

class ItemClickListener(private val activity: PlayerCenterUniversityActivity): AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ClickTracker.trackViewClick(view)

        // Null when the activity has no adapter yet.
        val data = activity.adapter?.getItem(position) as UniversityCourse?
        val intent = Intent(activity, PlayerCenterVideoLearnActivity::class.java)
        intent.putExtra("data", data)
        activity.startActivity(intent)
    }
}

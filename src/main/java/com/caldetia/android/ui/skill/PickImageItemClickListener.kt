/*
 * Records the tapped position in the activity's levelIndex before opening the default image-pick
 * dialog on the activity's fragment manager.
 */
package com.caldetia.android.ui.skill

import android.view.View
import android.widget.AdapterView
import tracking.ClickTracker

class PickImageItemClickListener(private val activity: EditSkillActivity) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        adapterView: AdapterView<*>?,
        view: View?,
        i: Int,
        l: Long
    ) {
        ClickTracker.trackClick(view)
        // Stored first so the value is already in place by the time the dialog shows.
        activity.levelIndex = i
        val pickImage = activity.pickImage
        val manager = activity.supportFragmentManager
        pickImage.showDefaultPickDialog(manager)
    }
}

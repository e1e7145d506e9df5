/*
 * Handles a tap on an adapter item in ApplyPlayerServiceActivity: it records the click, remembers
 * the tapped position and opens the default image pick dialog.
 */
package com.caldetia.android.ui.applyService.activity

import android.view.View
import android.widget.AdapterView
import tracking.ClickTracker

class ApplyPlayerPickItemClickListener(val activity: ApplyPlayerServiceActivity) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ClickTracker.trackClick(view)
        // The position is stored on the activity before the dialog opens, so it is already set
        // when the pick result arrives.
        activity.selectedPosition = position
        activity.pickImage.showDefaultPickDialog(activity.supportFragmentManager)
    }
}

package com.caldetia.android.test.developer

import android.content.DialogInterface
import tracking.ClickTracker

/**
 * Stores the geo type picked in the developer dialog on [activity].
 */
class GeoTypeDialogClickListener(val activity: DeveloperActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        ClickTracker.trackDialogClick(dialog, which)
        // `which` is the index of the picked item. It is only kept in memory here and is written
        // to storage elsewhere.
        activity.geoIndex = which
    }
}

package com.facebook.login

import android.content.DialogInterface
import com.caldetia.android.test.developer.DeveloperActivity
import com.caldetia.android.utils.DataStoreUtils
import tracking.ClickTracker

/**
 * The developer screen's geo confirm button (an R8 lambda placed in this Facebook package; no part
 * of the Facebook SDK): kind 1 stores the geo type picked in the dialog and closes it.
 */
class c_2(@JvmField val target: Any, @JvmField val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        ClickTracker.trackDialogClick(dialog, which)
        val activity = target as DeveloperActivity
        DataStoreUtils.putInt("sp_developer_geo_type", activity.geoIndex)
        dialog.dismiss()
    }
}

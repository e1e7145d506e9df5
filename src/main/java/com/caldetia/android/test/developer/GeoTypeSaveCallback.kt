package com.caldetia.android.test.developer

import android.content.DialogInterface
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.utils.DataStoreUtils

/**
 * Saves the selected geo type of [activity] and closes [dialog] once the result arrives.
 */
class GeoTypeSaveCallback(val dialog: DialogInterface, val activity: DeveloperActivity) :
    ResultCallback2<String> {

    /**
     * The result value is ignored. Only its arrival triggers the save.
     */
    override fun onResult(result: String?) {
        dialog.dismiss()
        // The stored value is whatever geoType holds when the result arrives.
        DataStoreUtils.putInt("sp_developer_geo_type", activity.geoIndex)
        activity.restartConfirmDialog("IP location fixed.\n\nNow please restart")
    }

    /**
     * On error nothing is saved and the dialog stays open.
     */
    override fun onError(e: Throwable?) {
    }
}

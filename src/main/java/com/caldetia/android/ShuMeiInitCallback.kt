/*
 * Receives the device id from the ShuMei anti-fraud SDK. Errors are only logged and an empty id is
 * ignored. A non-empty id is saved through ShuMeiManager; the old SHU_MEI_DEVICEID value is read
 * first, so the region check and AF parameter post run only when no earlier id was stored.
 */
package com.caldetia.android

import android.util.Log
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.DeepLinkHelper
import com.ishumei.smantifraud.SmAntiFraud
import app.device.ShuMeiManager

class ShuMeiInitCallback : SmAntiFraud.IServerSmidCallback {
    override fun onError(errorCode: Int) {
        Log.e("ShuMei", "initShuMeiSdk onError errorCode : $errorCode")
    }

    override fun onSuccess(deviceId: String) {
        Log.i("ShuMei", "initShuMeiSdk onSuccess deviceId : $deviceId")
        if (deviceId.length == 0) return
        val oldDeviceId = DataStoreUtils.getString("SHU_MEI_DEVICEID")
        ShuMeiManager.getInstance().saveDeviceId(deviceId)
        if ((oldDeviceId == null || oldDeviceId.length == 0)) {
            DeepLinkHelper.checkChooseRegion()
            if (oldDeviceId != deviceId) {
                DeepLinkHelper.postAfParam()
            }
        }
    }
}

/*
 * Opens the maintenance screen from a response body: it parses the body's "extension" string into
 * AppMaintainData and passes its recoveryTime, which is null when parsing yields null. getString
 * throws if "extension" is missing.
 */
package app.network

import android.content.Context
import com.caldetia.android.data.remote.AppMaintainData
import com.caldetia.android.ui.appMaintain.AppMaintainActivity
import com.caldetia.android.ui.utils.GsonConverter
import org.json.JSONObject

class MaintenanceTask(val json: JSONObject, val context: Context) : Runnable {

    override fun run() {
        val maintain = GsonConverter.fromJson(json.getString("extension"), AppMaintainData::class.java)
        AppMaintainActivity.isMaintaining
        val recoveryTime = maintain?.recoveryTime
        AppMaintainActivity.Starter.start(context, recoveryTime)
    }
}

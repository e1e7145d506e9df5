package analytics

import app.telemetry.AnalyticsTracker
import org.json.JSONObject

/** Mirrors the app's analytics events to DataRangers (AppLog). */
class DataRangersTracker private constructor() {

    fun onEvent(event: String, params: JSONObject?) {
        AnalyticsTracker.store.onEventV3(event, params)
    }

    companion object {
        @JvmField
        val instance = DataRangersTracker()
    }
}

package config

import analytics.DataRangersTracker
import app.telemetry.AnalyticsTracker
import org.json.JSONObject

/** The A/B experiment values (from DataRangers AppLog; the default until a value is fetched) and its event tracker. */
object AbConfig {

    /** Sends events to DataRangers. */
    class EventTracker {
        fun track(event: String, params: JSONObject?) = DataRangersTracker.instance.onEvent(event, params)
    }

    @JvmField
    val eventTracker = EventTracker()

    @JvmStatic
    fun get(defaultValue: Any?, key: String): Any? = AnalyticsTracker.getValue(defaultValue, key)
}

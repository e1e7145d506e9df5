package prefs

import app.telemetry.AnalyticsTracker

/** The value of an A/B experiment key (from DataRangers AppLog), or the default until one is fetched. */
object PrefStore {

    @JvmStatic
    fun get(defaultValue: Any?, key: String): Any? = AnalyticsTracker.getValue(defaultValue, key)
}

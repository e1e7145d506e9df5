package config

import app.telemetry.AnalyticsTracker

/** The value of an A/B experiment key (from DataRangers AppLog), or the default until one is fetched. */
object FeatureConfig {

    @JvmStatic
    fun getValue(defaultValue: Any?, key: String): Any? = AnalyticsTracker.getValue(defaultValue, key)
}

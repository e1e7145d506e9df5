package pricing

import app.telemetry.AnalyticsTracker

/**
 * Decides how skill prices are shown. In fixed-rate mode, PlayerSkillAdapter shows the price after
 * the fixed rate (DiscountHelper.priceWithRate) with the original price struck through, whatever
 * the lucky-wheel state is.
 *
 * The mode comes from the A/B experiment value [CONFIG_KEY] (DataRangers AppLog) and is off until
 * that value arrives. A value set through [setFixedRateEnabled], for example from a server
 * response, takes precedence over the experiment.
 */
class PriceModeManager private constructor() {

    @Volatile
    private var override: Boolean? = null

    fun isFixedRateEnabled(): Boolean {
        override?.let { return it }
        return when (val value = AnalyticsTracker.getValue(false, CONFIG_KEY)) {
            is Boolean -> value
            is Number -> value.toInt() != 0
            is String -> value.equals("true", ignoreCase = true) || value == "1"
            else -> false
        }
    }

    /** Pass null to go back to the experiment value. */
    fun setFixedRateEnabled(enabled: Boolean?) {
        override = enabled
    }

    companion object {
        const val CONFIG_KEY = "is_fixed_rate_price_mode"

        @Volatile
        private var instance: PriceModeManager? = null

        @JvmStatic
        fun getInstance(): PriceModeManager =
            instance ?: synchronized(this) {
                instance ?: PriceModeManager().also { instance = it }
            }
    }
}

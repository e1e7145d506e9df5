package app.core.common.ui.order.logging

import com.caldetia.android.utils.StatisticUtils

/** The order sheet's analytics: each action on it, with the player, skill and where the order started. */
class OrderLogger(val playerId: Any?, val skillId: Any?, val sourceOfAction: Any?) {

    fun logEvent(action: String, source: Any?) {
        val statistic = StatisticUtils("MAKE_ORDER_BOTTOM_DIALOG")
        statistic.addParam("action", action)
        statistic.addParam("talent_id", playerId?.toString())
        statistic.addParam("skill_id", skillId?.toString())
        statistic.addParam("source", source?.toString())
        statistic.report()
    }
}

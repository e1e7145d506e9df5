package com.caldetia.android.test.developer

/**
 * The recommendation strategy that the developer menu keeps under
 * "sp_developer_recommend_strategy": its key and version.
 */
class RecommendStrategyResponse(
    private val strategyKey: String?,
    private val version: String?
) {
    fun getStrategyKey(): String? = strategyKey

    fun getVersion(): String? = version
}

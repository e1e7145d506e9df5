/*
 * Reads the server's debug status and turns the recommended-strategy switch on only when the
 * returned enabled value is exactly the string "true".
 */
package com.caldetia.android.test.developer

import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取最新数值
 */
class RecommendedStrategyFetch(private val activity: DeveloperActivity) {
    suspend fun run() {
        try {
            val data = ApiClient.apiServiceV2.fetchUselessDebugStatus().await()
            // A nonzero status leaves the switch as it is, and the catch below silently drops any
            // thrown error.
            if (data.status != 0) return
            withContext(Dispatchers.Main) {
                activity.mViewBinding.recommendedStrategySwitch.setOn(data.data.enabled == "true")
            }
        } catch (throwable: Throwable) {
            //ignored
        }
    }
}

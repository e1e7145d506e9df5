/*
 * Acknowledges the welfare center red point on the server and silently discards any failure,
 * including non-exception throwables.
 */
package com.caldetia.android.ui.gift.viewmoodel

import com.caldetia.android.ui.network.ApiClient

suspend fun ackWelfareCenterRedPointRequest() {
    try {
        ApiClient.apiService
        ApiClient.Companion.apiServiceV2.ackWelfareCenterRedPoint().await()
    } catch (_: Throwable) {
    }
}

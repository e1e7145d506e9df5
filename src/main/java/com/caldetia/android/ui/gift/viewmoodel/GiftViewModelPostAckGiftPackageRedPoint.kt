/*
 * Acknowledges the gift package red point; runCatching discards both the response and any failure.
 */
package com.caldetia.android.ui.gift.viewmoodel

import com.caldetia.android.ui.network.ApiClient

suspend fun postAckGiftPackageRedPointRequest() {
    runCatching {
        ApiClient.apiServiceV2.ackGiftPackageRedPoint().await()
    }
}

/*
 * Fetches the VIP welfare center entry and posts its data to vipWelfareEnter, or null on nonzero
 * status or any error.
 */
package com.caldetia.android.ui.gift.viewmoodel

import com.caldetia.android.ui.network.ApiClient

suspend fun GiftViewModel.getVipWelfareCenterEnterRequest() {
    try {
        val data = ApiClient.apiServiceV2.getVipWelfareCenterEnter().await().takeIf { it.status == 0 }?.data
        vipWelfareEnter.postValue(data)
    } catch (e: Throwable) {
        vipWelfareEnter.postValue(null)
    }
}

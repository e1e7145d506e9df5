/*
 * Asks the server whether a random match can be afforded and passes the raw response to the
 * optional callback. If anything throws, nothing is reported and the callback is not called.
 */
package com.caldetia.android.ui.chat.viewModel

import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.remote.SimpleResponse
import com.caldetia.android.ui.network.ApiClient

/**
 * 检查随机匹配余额
 */
suspend fun checkRandomMatchBalance(
    callBack: ResultCallback2<SimpleResponse>? = null,
) {
    try {
        val apiServiceV2 = ApiClient.apiServiceV2
        apiServiceV2.checkRandomMatchBalance().await().apply {
            callBack?.onResult(this)
        }
    } catch (throwable: Throwable) {
    }
}

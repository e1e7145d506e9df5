/*
 * Loads the bulk sending entry into newUserEnter; result stays null unless status is 0, so the
 * single postValue after the try reports both outcomes.
 */
package com.caldetia.android.ui.dashboard

import com.caldetia.android.data.model.BulkSendingEnter
import com.caldetia.android.ui.network.ApiClient

suspend fun MyDashboardViewModel.getNewUserEnter() {
    var result: BulkSendingEnter? = null
    try {
        val resp = ApiClient.apiServiceV2.getBulkSendingEnter().await()
        if (resp.status == 0) {
            result = resp.data
        }
    } catch (throwable: Throwable) {
        // On failure null is posted.
    }
    this.newUserEnter.postValue(result)
}

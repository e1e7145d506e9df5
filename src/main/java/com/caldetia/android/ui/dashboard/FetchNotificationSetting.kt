/*
 * Fetches the order notification setting and calls updateSelectd on it before posting it to
 * notificationSetting; a nonzero status or any failure posts null.
 */
package com.caldetia.android.ui.dashboard

import com.caldetia.android.ui.network.ApiClient

suspend fun MyDashboardViewModel.fetchNotificationSetting() {
    try {
        val resp = ApiClient.apiServiceV2.fetchNotificationSetting("order").await()
        if(resp.status == 0){
            resp.data?.updateSelectd()
            notificationSetting.postValue(resp.data)
        }else{
            notificationSetting.postValue(null)
        }
    } catch (throwable: Throwable) {
        notificationSetting.postValue(null)
    }
}

/*
 * Acquires the IM chat with chatUser on the server; a missing reply or a nonzero status finishes
 * the hosting activity.
 */
package com.caldetia.android.ui.chat.fragment

import android.text.TextUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.AppToast

internal suspend fun ChatHomeFragment.refreshImChatAcquire() {
    try {
        val result = ApiClient.apiService.imChatAcquire(chatUser.id).await()
        if (result == null || result.status != 0) {
            if (result != null && result.status >= 200000 && !TextUtils.isEmpty(result.msg)) {
                AppToast.showOnAnyThread(result.msg)
            }

            requireActivity().finish()
        }
    } catch (throwable: Throwable) {
        // Any throwable is swallowed here, so a failed request leaves the activity open.
        return
    }
}

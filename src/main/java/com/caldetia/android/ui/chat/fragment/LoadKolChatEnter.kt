/*
 * Requests KOL chat entry data for a user and, unless isFinishing reports the fragment, hands the
 * result to KolEnterUpdater on the UI thread.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.data.model.User
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.isFinishing

suspend fun loadKolChatEnter(user: User, fragment: ChatHomeFragment) {
    val response = try {
        ApiClient.apiServiceV2.getKolChatEnter(user.id).await()
    } catch (e: Throwable) {
        return
    }

    try {
        // A network error, null response, non-zero status or null data each end the call with no
        // UI change.
        if (response == null || response.status != 0) return
        if (isFinishing(fragment)) return
        val data = response.data ?: return
        ThreadExecutor.runOnUI(KolEnterUpdater(data, fragment))
    } catch (e: Throwable) {
        // ignore
    }
}

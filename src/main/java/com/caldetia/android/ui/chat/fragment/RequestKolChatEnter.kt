/*
 * Fetches chat-enter data for a user from the room API and passes it, with this fragment, to a
 * task run on the UI thread.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.data.model.User
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.isFinishing

internal suspend fun UserServerMiniChatHomeFragment.requestKolChatEnter(
    kol: User
) {
    try {
        val response = ApiClient.roomApiService()
            .getKolChatEnter(kol.id)
            .await()
        // Only a non-null response with status 0 while the fragment is live goes on, and a null
        // data field stops it.
        if (response != null && response.status == 0 && !isFinishing()) {
            val data = response.data ?: return
            ThreadExecutor.runOnUI(
                KolChatEnterTask(data, this)
            )
        }
    } catch (e: Throwable) {
    }
}

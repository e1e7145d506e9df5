/*
 * Fetches chat-enter data for a user from the chat API. Only when the reply has status 0 and
 * non-null data, and the fragment is not finishing, is the data passed to KolChatEnterRunnable on
 * the UI thread.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.data.model.User
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.isFinishing

internal suspend fun getKolChatEnter(
    userInfo: User,
    fragment: MiniChatHomeFragment
) {
    try {
        val response = ApiClient.chatApiService.getKolChatEnter(userInfo.id).await()
        // A null reply or any nonzero status ends the call without touching the UI.
        if (response == null || response.status != 0 || fragment.isFinishing()) {
            return
        }
        val kolChatEnter = response.data ?: return
        ThreadExecutor.runOnUI(KolChatEnterRunnable(kolChatEnter, fragment))
    } catch (t: Throwable) {
        // failures are ignored
    }
}

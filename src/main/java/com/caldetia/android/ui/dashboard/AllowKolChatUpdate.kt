/*
 * Sends the chosen KOL chat switch value to the server and waits for the reply, discarding any
 * failure.
 */
package com.caldetia.android.ui.dashboard

import com.caldetia.android.data.body.AllowChatUpdateBody
import com.caldetia.android.ui.network.ApiClient

suspend fun allowKolChatUpdate(allowChat: Int) {
    try {
        ApiClient.apiServiceV2.allowKolChatUpdate(AllowChatUpdateBody(allowChat)).await()
    } catch (throwable: Throwable) {
        // Failures are ignored.
    }
}

/*
 * Maps a block request's response to the callback, giving true only for status 0.
 */
package com.caldetia.android.ui.chat.viewModel

import com.caldetia.android.data.remote.SimpleResponse

private fun notifyChatBlockResult(response: SimpleResponse, result: (Boolean) -> Unit) {
    if (response.status == 0) {
        result(true)
    } else {
        result(false)
    }
}

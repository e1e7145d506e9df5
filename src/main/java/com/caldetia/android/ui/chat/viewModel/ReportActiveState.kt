/*
 * Passes the chat user's entry from the response's active states to the callback, or false when it
 * is missing.
 */
package com.caldetia.android.ui.chat.viewModel

import com.caldetia.android.data.remote.UserActiveStateResponse

private fun ChatMessageViewModel.reportActiveState(
    callBack: ((Boolean) -> Unit),
    response: UserActiveStateResponse
) {
    val isActive = response.activeStates?.get(chatUser.id) ?: false
    callBack(isActive)
}

/*
 * Reports an aborted block request to the callback as false.
 */
package com.caldetia.android.ui.chat.viewModel

private fun onChatBlockAborted(result: (Boolean) -> Unit) {
    result(false)
}

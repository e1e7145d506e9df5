/*
 * Reports a failed block request to the callback as false.
 */
package com.caldetia.android.ui.chat.viewModel

private fun onChatBlockFailed(result: (Boolean) -> Unit) {
    result(false)
}

/*
 * Only hides the chat home fragment's loading indicator; it shows nothing.
 */
package com.caldetia.android.ui.chat.fragment

public class LitaRateErrorHideLoadingTask(private val fragment: MiniChatHomeFragment) {

    public fun run() {
        fragment.hideLoading()
    }
}

/*
 * Runs a single step: hiding the chat home fragment's loading indicator.
 */
package com.caldetia.android.ui.chat.fragment

public class LitaRateHideLoadingTask(private val fragment: MiniChatHomeFragment) {

    public fun run() {
        fragment.hideLoading()
    }
}

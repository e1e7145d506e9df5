package com.caldetia.android.ui.chat.fragment

/**
 * `Runnable`, který vymaže vstupní pole zprávy.
 */
class ClearInputTask(val fragment: ChatHomeFragment) : Runnable {
    override fun run() {
        // Must run on the main thread because it touches the view.
        fragment.binding.messageInput.setText("")
    }
}

package com.caldetia.android

import com.caldetia.android.ui.chat.adapter.ChatAdapter
import com.caldetia.android.ui.login.fragment.SetPasswordFragment

/**
 * kind picks the action; target must be the type that branch casts to, except in kind 0, which
 * ignores it. (R8 had merged ExoPlayer's own DefaultTimeBar runnable in here as a further kind; it
 * is the library's code and stays with the library.)
 */
class RunnableDispatcher(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // The main screen posts a runnable that has nothing left to do
            0 -> {}
            1 -> (target as ChatAdapter).notifyDataSetChanged()
            2 -> (target as SetPasswordFragment).enableConfirmPwdInput()
        }
    }
}

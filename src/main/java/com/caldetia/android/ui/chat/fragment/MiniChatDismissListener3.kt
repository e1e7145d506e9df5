/*
 * Clears the mini chat fragment's pendingFlag when the watched dialog is dismissed. Showing it
 * does nothing.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.ui.view.BaseDialogFragment

class MiniChatDismissListener3 constructor(
    fragment: MiniChatHomeFragment
) :
    BaseDialogFragment.DialogDismissListener {
    private val fragment: MiniChatHomeFragment = fragment

    override fun onShow() {
    }

    override fun onDismiss() {
        fragment.pendingFlag = false
    }
}

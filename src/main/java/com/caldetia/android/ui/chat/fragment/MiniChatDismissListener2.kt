package com.caldetia.android.ui.chat.fragment

import android.content.DialogInterface

/**
 * Clears the unlock chat dialog of [MiniChatHomeFragment] when it is dismissed.
 */
class MiniChatDismissListener2(private val fragment: MiniChatHomeFragment) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        // Dropping the reference lets the fragment know no unlock dialog is open.
        fragment.unlockChatDialog = null
    }
}

/*
 * When the dialog closes, turns off the mini chat's rate-top animation flag; showing it changes
 * nothing.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.ui.view.BaseDialogFragment

class MiniChatDismissListener(private val fragment: MiniChatHomeFragment) : BaseDialogFragment.DialogDismissListener {
    override fun onShow() {}
    override fun onDismiss() {
        fragment.mShowRateTopAnimAvailableFeed = false
    }
}

/*
 * Runs a deferred UI step on a dialog chosen by actionType: CHAT_LIST_DIALOG_CONFIG turns
 * load-more back on for a ChatListDialog's refresh layout and ends its load, while any other value
 * sets the bottom in-out window animation on an OrderComplaintDetailDialog.
 */
package com.caldetia.android.ui.messageCenter.dialog

import com.caldetia.android.R
import com.caldetia.android.ui.order.dialog.OrderComplaintDetailDialog
import com.caldetia.android.ui.view.BaseDialogFragment

/**
 * Runs a deferred action on the given dialog, chosen by [actionType].
 */
class DialogActionRunnable(
        val target: BaseDialogFragment,
        val actionType: Int
) : Runnable {

    override fun run() {
        // Each branch casts target unchecked, so target must be the dialog type that actionType
        // selects or run throws ClassCastException.
        when (actionType) {
            CHAT_LIST_DIALOG_CONFIG -> {
                (target as ChatListDialog).let {
                    it.binding.refreshLayout.setEnableLoadMore(true)
                    it.binding.refreshLayout.finishLoadMore()
                }
            }
            else -> (target as OrderComplaintDetailDialog).let {
                it.dialog?.window?.setWindowAnimations(R.style.DialogAnimationBottomInOut)
            }
        }
    }

    companion object {
        const val CHAT_LIST_DIALOG_CONFIG = 0
    }
}

/*
 * A no-argument callback that toggles blocking of the fragment's current player. When that player
 * is already blocked, it shows loading and asks chatMessageVM to unblock, passing
 * ChatHomeFragmentUpdateUnblockedLayout21 to handle the result. Otherwise it opens a
 * non-cancelable confirmation dialog whose positive button runs ConfirmBlockAction.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.R
import com.caldetia.android.ui.utils.CommonDialog

/**
 * 用于 ChatHomeFragment.showChatReportDialog() 中的第一个回调：
 * 已拉黑时解除拉黑，否则弹出拉黑确认弹窗
 */
internal class ChatHomeFragmentShowChatReportDialog1(private val fragment: ChatHomeFragment): () -> Unit {

    override fun invoke() {
        // When playerDetail is null, the callback does nothing at all.
        fragment.playerDetail?.let {
            if (it.blocking) {
                // Loading shown here is hidden when ChatHomeFragmentUpdateUnblockedLayout21
                // receives the unblock result.
                fragment.showLoading()
                val targetId = it.id
                fragment.chatMessageVM.imChatUnblock(
                    targetId,
                    ChatHomeFragmentUpdateUnblockedLayout21(fragment, it)
                )
            } else {
                // Re-reads fragment.playerDetail here instead of reusing it, so no dialog appears
                // unless an id is present.
                fragment.playerDetail?.id?.let { targetId ->
                    CommonDialog.show(
                        fm = fragment.activity!!.supportFragmentManager,
                        title = fragment.getString(R.string.chat_report_title),
                        isCanceledOnTouchOutside = false,
                        positiveButtonText = fragment.getString(R.string.chat_report_confirm),
                        negativeButtonText = fragment.getString(R.string.cancel),
                        onClickPositiveButton = ConfirmBlockAction(targetId, fragment)
                    )
                }
            }
        }
    }
}

/*
 * Result callback for a remind-reply request that hides the remind-reply view on any result,
 * whether true, false or null, unless the fragment is finishing.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.utils.setVisible

class RemindReplyCallback(
    private val fragment: MiniChatHomeFragment
) : ResultCallback2<Boolean> {
    /**
     * Errors leave the view visible.
     */
    override fun onError(throwable: Throwable?) {}

    override fun onResult(result: Boolean?) {
        if (!fragment.isFinishing()) {
            fragment.binding.remindReplyView.setVisible(false)
        }
    }
}

/*
 * After a fast reply result, and unless the activity is finishing, hides the finish row, shows the
 * settings icon and add row, then reloads the replies.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.base.ResultCallback
import com.caldetia.android.data.model.FastReply
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.setVisible

class FastReplyLoadedCallbackAlt(
    private val fragment: UserServerMiniChatHomeFragment
) : ResultCallback<FastReply?> {
    override fun onResult(value: FastReply?) {
        val reply = value as FastReply?
        if (ActivityUtil.isFinishing(fragment.activity)) return
        val b = fragment.binding
        b.llFinishHandMessage.setVisible(false)
        b.ivHandMessageSetting.setVisible(true)
        b.llAddHandMessage.setVisible(true)
        // The reload comes last, after the add controls are already visible.
        fragment.loadFastReplies(true)
    }

    override fun onError(throwable: Throwable?) {
    }
}

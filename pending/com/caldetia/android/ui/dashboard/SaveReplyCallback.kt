/*
 * Handles the result of saving a reply: it always clears FastReplyHelper's fetch state, and only
 * for a non-null reply does it log the success event and hide the dialog, so a null result leaves
 * the dialog open.
 */
package com.caldetia.android.ui.dashboard

import com.caldetia.android.data.model.FastReply
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.FastReplyHelper

internal class SaveReplyCallback(
    private val dialog: EditHelloMessageDialog
) : ((FastReply?) -> Unit) {
    override fun invoke(reply: FastReply?) {
        FastReplyHelper.clearFetch()
        if (reply != null) {
            LoggerUtils.logEvent("TALENT_GREET_MSG_SAVE_SUCCESS")
            dialog.tryHide()
        }
    }
}

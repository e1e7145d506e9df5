package com.caldetia.android.ui.settings

import android.view.View
import com.caldetia.android.R
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.ResourceUtil
import tracking.ClickTracker

class ClearConversationClickListener(val activity: SettingsActivity, val conversationId: Long): View.OnClickListener {
    override fun onClick(v: View?) {
        ClickTracker.trackClick(v)

        // The dialog is not cancelable, so it can only be closed with one of the two buttons.
        // Clearing happens only through the positive button, in ClearConversationAllAction.
        CommonDialog.show(
            activity.supportFragmentManager,
            ResourceUtil.getString(R.string.clear_chat_title, conversationId), isCanceledOnTouchOutside = false, positiveButtonText = activity.getString(R.string.clear), negativeButtonText = activity.getString(R.string.global_cancel), onClickPositiveButton = ClearConversationAllAction(activity,conversationId)
        )
    }
}

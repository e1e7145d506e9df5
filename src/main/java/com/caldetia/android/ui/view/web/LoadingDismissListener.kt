/*
 * Shows no loading; hiding it finishes the activity, except while the floating video room is
 * showing.
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.ui.chat.voicechat.FloatingVideoRoomView
import loading.LoadingController

class LoadingDismissListener(private val activity: FragmentActivity) : LoadingController {
    override fun showDialogLoading() {
    }

    override fun hideDialogLoading() {
        if (!FloatingVideoRoomView.isRoomShowing()) activity.finish()
    }
}

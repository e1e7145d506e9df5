/*
 * Loading controller that shows nothing and, when loading is hidden, finishes the activity unless
 * the floating video room is showing.
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.ui.chat.voicechat.FloatingVideoRoomView
import loading.LoadingController

/**
 * 加载对话框设置回调
 */
class LoadingDismissCallback constructor(private val activity : FragmentActivity) : LoadingController {

    override fun showDialogLoading() {
        // 不加loading
    }

    override fun hideDialogLoading() {
        if (!FloatingVideoRoomView.isRoomShowing()) activity.finish()
    }
}

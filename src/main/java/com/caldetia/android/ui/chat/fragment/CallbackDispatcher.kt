/*
 * Forwards keyboard-height, captcha-input, dialog-dismiss, load-more and pull-to-refresh callbacks
 * to the screen held in target. Each callback casts target to the class it expects, so a callback
 * that does not match the target throws ClassCastException. Only onRefresh reads type. Nothing is
 * stored here; every change lands on the target's fields and views.
 */
package com.caldetia.android.ui.chat.fragment

import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.data.model.moment.MomentComment
import com.caldetia.android.ui.login.fragment.LoginSmsCodeVerificationFragment
import com.caldetia.android.ui.login.view.CaptchaInputView
import com.caldetia.android.ui.moment.activity.MomentDetailActivity
import com.caldetia.android.ui.userCenter.apply.ApplyPlayerFailedDesDialog
import com.caldetia.android.ui.userCenter.apply.AvatarAuthenticationActivity
import com.caldetia.android.ui.voiceRoom.fragment.LiveRoomListFragment
import com.caldetia.android.ui.wallet.fragment.TranscationsInComeFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Implements several callback interfaces for different screens.
 * The type parameter selects the screen where one callback serves more than one.
 */
class CallbackDispatcher(
    private val type: Int,
    private val target: Any
) : KeyboardUtils.OnSoftInputChangedListener,
    CaptchaInputView.InputCodeChangedListener,
    OnLoadMoreListener,
    ApplyPlayerFailedDesDialog.ApplyPlayerFailedListener,
    OnRefreshListener {

    override fun onSoftInputChanged(height: Int) {
        val fragment = target as MiniChatHomeFragment
        // A height of 0 means the keyboard closed; only the flag is cleared and both panels stay
        // as they are.
        if (height == 0) {
            fragment.isKeyboardShowing = false
        } else {
            fragment.scrollToBottom()
            // With the emoji panel closed, the keyboard takes over the bottom area; with it open,
            // the button, the panel and the keyboard flag are left unchanged.
            if (!fragment.isEmojiPanelOpen) {
                fragment.binding.emojiButton.isSelected = false
                fragment.showEmojiPanel(false)
                fragment.isKeyboardShowing = true
            }
            // Size the emoji panel to the keyboard height
            val layoutParams = fragment.binding.emojiAllView.layoutParams
            layoutParams.height = height
            // Reassigning layoutParams makes the view request a layout, so a 300 px keyboard, for
            // example, resizes the panel to 300 px at once.
            fragment.binding.emojiAllView.layoutParams = layoutParams
            MiniChatHomeFragment.setBottomPanelVisible(fragment, true)
        }
    }

    override fun onInputCodeChanged(code: String, isInputFinish: Boolean) {
        // Both arguments are ignored; the fragment's handler is only told that the code changed.
        LoginSmsCodeVerificationFragment.onCodeChanged(target as LoginSmsCodeVerificationFragment)
    }

    override fun onDismissed() {
        (target as AvatarAuthenticationActivity).finish()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val activity = target as MomentDetailActivity
        val momentItem = activity.momentItem
        if (momentItem != null) {
            val viewModel = activity.viewModel
            val momentId = momentItem.momentId ?: ""
            val commentData: MomentComment.MomentCommentData? = viewModel.commentData.value
            // With no comment page loaded the cursor is "0", and a null momentId becomes an empty
            // string; without a moment nothing is fetched.
            val nextCommentId = commentData?.nextCommentId ?: "0"
            viewModel.fetchMomentCommentList(momentId, nextCommentId)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Only type 4 picks LiveRoomListFragment.
        when (type) {
            4 -> {
                val fragment = target as LiveRoomListFragment
                // The refresh time is stamped before fetching; for any type other than 4 nothing
                // happens.
                fragment.lastRefreshTime = System.currentTimeMillis()
                fragment.viewModel.fetchFirstPage()
            }
        // other types removed: nothing builds this for a TranscationsInComeFragment, which refreshes itself and has no requestData/binding
        }
    }
}

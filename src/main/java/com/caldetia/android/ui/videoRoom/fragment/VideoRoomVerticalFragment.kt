/*
 * Supplies the standard vertical video room layout to its base class by returning the gift,
 * notification, chat and stream views from its binding. When the view is created, it sizes the
 * status bar spacer and wires the secondary action icon and the chat entry to click handlers. It
 * then lays out the chat row according to whether the view model reports a secondary action. The
 * binding is set in onCreateView, so no getter may run before that.
 */
package com.caldetia.android.ui.videoRoom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.databinding.FragmentVideoRoomVerticalBinding
import com.caldetia.android.ui.applyService.activity.SecondaryActionClickListener
import com.caldetia.android.ui.chat.fragment.ViewClickDispatcher
import com.caldetia.android.ui.gift.view.LiveGiftComboBubbleView
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.view.gift.VideoGiftView
import com.caldetia.android.ui.voiceRoom.view.GlobalRoomNotificationView
import com.gyf.immersionbar.ImmersionBar

class VideoRoomVerticalFragment : VideoRoomVerticalBaseFragment() {

    lateinit var viewBinding: FragmentVideoRoomVerticalBinding
    /**
     * The base chat margin; the layout below uses it once or doubled.
     */
    val chatMargin = dip(8)

    override fun getGiftComboBubbleView(): LiveGiftComboBubbleView {
        return viewBinding.giftComboBubbleView
    }

    override fun getGlobalNotificationView(): GlobalRoomNotificationView {
        return viewBinding.globalRoomNotificationView
    }

    override fun getChatLayout(): FrameLayout {
        return viewBinding.chatLayout
    }

    override fun getStreamLayout(): FrameLayout {
        return viewBinding.streamLayout
    }

    override fun getLiveGiftView(): VideoGiftView {
        return viewBinding.liveGiftView
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentVideoRoomVerticalBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spacer takes the status bar height so that the content below starts under the bar.
        viewBinding.statusBarView.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        viewBinding.iconSecondaryActionOne.setOnClickListener(
            SecondaryActionClickListener(this, 8)
        )
        viewBinding.etChat.setOnClickListener(ViewClickDispatcher(9, this))
        val hasSecondaryAction = viewModel.hasSecondaryAction()
        // With a secondary action, its row is shown, the chat container gets a background and the
        // chat has equal start and end margins of chatMargin.
        if (hasSecondaryAction) {
            viewBinding.secondaryActionLayout.visibility = View.VISIBLE
            viewBinding.flChatContainer.setBackgroundResource(R.drawable.shape_bg_1acic)
            (viewBinding.chatLayout.layoutParams as ViewGroup.MarginLayoutParams).run {
                marginStart = chatMargin
                marginEnd = chatMargin
                viewBinding.chatLayout.layoutParams = this
            }

        } else {
            // Without a secondary action, the row is gone, the background is removed and the chat
            // starts flush with an end margin of twice chatMargin.
            viewBinding.secondaryActionLayout.visibility = View.GONE
            viewBinding.flChatContainer.background = null
            (viewBinding.chatLayout.layoutParams as ViewGroup.MarginLayoutParams).run {
                marginStart = 0
                marginEnd = chatMargin * 2
                viewBinding.chatLayout.layoutParams = this
            }
        }
    }
}

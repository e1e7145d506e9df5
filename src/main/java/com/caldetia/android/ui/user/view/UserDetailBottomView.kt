package com.caldetia.android.ui.user.view

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.databinding.ViewUserDetailBottomBinding
import com.caldetia.android.test.developer.ViewClickDispatcher
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.setVisible

class UserDetailBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var onClickOrder: (() -> Unit)? = null
    var onClickChat: (() -> Unit)? = null
    var onClickFollow: (() -> Unit)? = null
    val binding: ViewUserDetailBottomBinding
    val handler: BottomHandler
    var introFragment: Boolean? = null
    var hintShowed = false

    /**
     * The refund tip may only show while the bottom hint is hidden and the order button is
     * visible; otherwise it is forced hidden.
     */
    fun updateOrderRefundTip(show: Boolean) {
        //底部提示隐藏的时候、订单下单按钮显示的时候，才允许更新订单提示是否显示
        if (binding.bottomHintLayout.isVisible || !binding.orderButton.isVisible) {
            binding.layoutOrderRefundTip.setVisible(false)
            return
        }
        // Visibility is only touched when it actually changes.
        if (show != binding.layoutOrderRefundTip.isVisible) {
            binding.layoutOrderRefundTip.setVisible(show)
        }
    }

    fun hideBottomHint() {
        binding.bottomHintLayout.setVisible(false)
        // Drops any pending hide message so a later one cannot act on a hint that was already
        // closed.
        handler.removeCallbacksAndMessages(null)
    }


    fun isChatButtonVisible(): Boolean {
        return binding.chatButton.isVisible
    }

    /**
     * Returns the chat button's on-screen x and y position.
     */
    fun getOldChatIconLocation(): IntArray{
        val old = IntArray(2)
        binding.chatButton.getLocationOnScreen(old)
        return old
    }

    fun setChatButtonVisible(visible: Boolean) {
        binding.chatButton.setVisible(visible)
    }

    fun setFollowButtonVisible(visible: Boolean) {
        binding.followIv.setVisible(visible)
    }

    fun setOrderButtonVisible(visible: Boolean) {
        binding.orderButton.setVisible(visible)
        // Hiding the order button also hides the refund tip, which depends on it.
        if (!visible) {
            updateOrderRefundTip(false)
        }
    }

    /**
     * True while the chat or follow button is shown; the host hides the whole bar when neither
     * these nor the order button is left.
     */
    fun hasVisibleButtons(): Boolean {
        return binding.chatButton.isVisible || binding.followIv.isVisible
    }

    /**
     * With no target service (share) the small order icon stands in for the order button; a
     * targeted service shows the order button alone.
     */
    fun updateTargetServiceState(share: Boolean) {
        binding.orderIconIv.setVisible(share && binding.orderButton.isVisible)
    }

    /**
     * The player waved: the hint shows their avatar and nick, and hides itself after 3 s.
     */
    fun showWawWave(avatarUrl: String?, nick: String?) {
        loadCircleImage(binding.bottomAvatar, avatarUrl, R.drawable.ic_avatar_placeholder)
        binding.bottomText.text = nick
        binding.bottomHintLayout.setVisible(true)
        hintShowed = true
        handler.removeMessages(1)
        handler.sendEmptyMessageDelayed(1, 3000)
    }

    /**
     * Plays the bottom effect once with the player's avatar in the hint, unless the activity is
     * already finishing.
     */
    fun showPagAnim(activity: Activity, avatarUrl: String?) {
        if (activity.isFinishing) return
        loadCircleImage(binding.bottomAvatar, avatarUrl, R.drawable.ic_avatar_placeholder)
        binding.bottomEffect.setVisible(true)
        binding.bottomEffect.setRepeatCount(1)
        binding.bottomEffect.play()
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_user_detail_bottom, this, false)
        addView(view)
        binding = ViewUserDetailBottomBinding.bind(view)
        handler = BottomHandler(context, this, Looper.getMainLooper())
        binding.followIv.setOnClickListener {
            onClickFollow?.invoke()
        }
        binding.chatButton.setOnClickListener {
            onClickChat?.invoke()
        }
        binding.orderButton.setOnClickListener {
            onClickOrder?.invoke()
        }
        binding.orderIconIv.setOnClickListener {
            onClickOrder?.invoke()
        }
        // Tapping the first-order refund tip closes it for good (ViewClickDispatcher kind 11).
        binding.layoutOrderRefundTip.setOnClickListener(ViewClickDispatcher(this, 11))
    }

    /**
     * Runs on the main looper so its view changes happen on the UI thread.
     */
    class BottomHandler(private val context: Context, private val view: UserDetailBottomView, mainLooper: Looper) : Handler(mainLooper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Messages that arrive after the activity starts finishing are ignored.
            if (context is Activity && context.isFinishing) {
                return
            }
            // Message code 1 hides the bottom hint.
            if (msg.what == 1) {
                view.binding.bottomHintLayout.setVisible(false)
            }
        }
    }
}

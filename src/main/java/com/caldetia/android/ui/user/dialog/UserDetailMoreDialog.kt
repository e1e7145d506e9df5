/*
 * Bottom sheet of actions on a user's detail page: unfollow, block or unblock, message, report and
 * a subscription row. The companion show writes four Boolean flags into the arguments, stores the
 * callback lambdas as properties, then calls the base class's tryShow. onViewCreated reads the
 * flags back to decide which rows are visible and which labels they carry, then wires each row's
 * click listener. showWithDefaults is a shortcut to show with the unfollow, subscription and
 * player flags all off.
 */
package com.caldetia.android.ui.user.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.FragmentManager

import app.reply.ViewClickRouter
import com.caldetia.android.R
import com.caldetia.android.databinding.DialogUserDetailMoreBinding
import com.caldetia.android.ui.chat.adapter.ChatMultiActionClickListener
import com.caldetia.android.ui.chat.adapter.ChatViewClickListener
import com.caldetia.android.ui.chat.adapter.MultiActionClickListener
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseDialogFragment
import listener2.MoreDialogClickListener

/**
 * 用戶詳頁面 - 更多 弹窗
 */
class UserDetailMoreDialog : BaseDialogFragment() {
    /**
     * These lambdas live only on the instance, not in the arguments, so they are not restored if
     * the system recreates the fragment.
     */
    var onUnfollow: (() -> Unit)? = null
    var onBlock: (() -> Unit)? = null
    var onReport: (() -> Unit)? = null

    /**
     * 订阅状态变更回调
     */
    var onSubscribeChanged: ((Boolean) -> Unit)? = null

    private lateinit var binding: DialogUserDetailMoreBinding

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogUserDetailMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWindowAnimations(): Int {
        return R.style.BottomDialog
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getDialogDim(): Float {
        // Dims the content behind the sheet to half.
        return 0.5F
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments no row is toggled and no listener is attached.
        val args = arguments ?: return
        // Reads false when the key is absent, which hides the unfollow row and, through the check
        // below, the subscription row too.
        val isShowUnfollow = args.getBoolean(KEY_IS_SHOW_UNFOLLOW)
        if (isShowUnfollow) {
            binding.unfollowTv.setVisible(true)
            binding.unfollowLineView.setVisible(true)
        } else {
            binding.unfollowTv.setVisible(false)
            binding.unfollowLineView.setVisible(false)
        }
        // A true blocked flag offers the unblock action; otherwise the row shows the plain block
        // label.
        binding.blockText.text = if (args.getBoolean(KEY_IS_BLOCKED))
            getLitaString(R.string.user_unblock_action) else getLitaString(R.string.common_block)
        val isSubscribed = args.getBoolean(KEY_SUBSCRIBE_STATUS, false)
        // 是否显示订阅
        val showPlayerFlag = args.getBoolean(KEY_IS_PLAYER, false)
        val isShowAttentionReminder = GlobalConfigsHelper.instance.isShowAttentionOnlineReminder()
        // The subscription row appears only when all three hold: the global online reminder
        // setting is on, unfollow is offered and the user is flagged as a player. For example,
        // with unfollow shown and player true but the setting off, the row stays hidden.
        if (isShowAttentionReminder && isShowUnfollow && showPlayerFlag) {
            if (isSubscribed) {
                binding.subscribeIcon.isSelected = true
                binding.subscribeText.text = getLitaString(R.string.user_subscribed_action)
                binding.subscribeHintText.text = getLitaString(R.string.user_subscribed_prompt)
            } else {
                binding.subscribeIcon.isSelected = false
                binding.subscribeText.text = getLitaString(R.string.user_unsubscribed_action)
                binding.subscribeHintText.text = getLitaString(R.string.user_unsubscribed_prompt)
            }
            binding.llSubscribeAllView.setVisible(true)
            binding.tvSubscribeLine.setVisible(true)
        } else {
            binding.llSubscribeAllView.setVisible(false)
            binding.tvSubscribeLine.setVisible(false)
        }

        // Attached even when the row is hidden; the listener receives the subscription status as
        // read at creation.
        binding.llSubscribeAllView.setOnClickListener(MoreDialogClickListener(this, isSubscribed))

        // 取消 关注
        binding.unfollowTv.setOnClickListener(ChatViewClickListener(this, 7))
        // 封禁／取消封禁
        binding.blockText.setOnClickListener(MultiActionClickListener(this, 7))
        binding.messageText.setOnClickListener(ViewClickRouter(this, 9))
        binding.reportText.setOnClickListener(ChatMultiActionClickListener(this, 6))
        // Runs last, once the rows and listeners are set.
        updateDialogAttributes()
    }

    companion object {
        private const val KEY_IS_SHOW_UNFOLLOW = "param_is_show_unfollow"
        private const val KEY_SUBSCRIBE_STATUS = "param_subscribe_status"
        private const val KEY_IS_BLOCKED = "param_is_blocked"
        private const val KEY_IS_PLAYER = "param_is_player"
        fun show(
            fm: FragmentManager,
            isShowUnfollow: Boolean = false,
            isBlocked: Boolean = false,
            onUnfollow: (() -> Unit)? = null,
            onBlock: (() -> Unit)? = null,
            onReport: (() -> Unit)? = null,
            isSubscribed: Boolean? = false,
            onSubscribeChanged: ((Boolean) -> Unit)? = null,
            isShowPlayerFlag: Boolean? = false
        ) {
            val dialog = UserDetailMoreDialog()
            dialog.onUnfollow = onUnfollow
            dialog.onBlock = onBlock
            dialog.onReport = onReport
            dialog.onSubscribeChanged = onSubscribeChanged
            val bundle = Bundle()
            bundle.putBoolean(KEY_IS_SHOW_UNFOLLOW, isShowUnfollow)
            bundle.putBoolean(KEY_IS_BLOCKED, isBlocked)
            // Null for either nullable flag is stored as false, so onViewCreated never sees a
            // missing value when the dialog is created through show.
            bundle.putBoolean(KEY_SUBSCRIBE_STATUS, isSubscribed ?: false)
            bundle.putBoolean(KEY_IS_PLAYER,isShowPlayerFlag?:false)
            dialog.arguments = bundle
            dialog.tryShow(fm)
        }

        fun showWithDefaults(
            manager: FragmentManager,
            isBlocked: Boolean = false,
            onBlock: (() -> Unit)? = null,
            onReport: (() -> Unit)? = null
        ) {
            // Positional order matters here: isShowUnfollow false, then isBlocked, onUnfollow
            // null, onBlock, onReport, isSubscribed false, onSubscribeChanged null and the player
            // flag false. As a result the unfollow and subscription rows are always hidden.
            show(manager, false, isBlocked, null, onBlock, onReport, false, null, false)
        }
    }
}

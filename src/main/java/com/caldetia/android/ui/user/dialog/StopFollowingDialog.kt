/*
 * Bottom sheet that shows whether the user is subscribed to a target user and offers toggling that
 * subscription or unfollowing them. Its whole state comes from two arguments, a subscribed flag
 * and a target id, read once in onViewCreated. The flag picks the icon state and texts, and both
 * values are handed to the listeners that handle the taps.
 */
package com.caldetia.android.ui.user.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.caldetia.android.R
import com.caldetia.android.databinding.DialogStopFollowingBinding
import com.caldetia.android.test.developer.ViewClickListener
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.BaseDialogFragment
import listener2.CancelFollowClickListener
import listener2.FollowToggleClickListener

/**
 * 取消关注/管理订阅 弹窗
 */
class StopFollowingDialog : BaseDialogFragment() {
    var onConfirm: (() -> Unit)? = null

    /**
     * 订阅状态变更回调
     */
    var onSubscribeChanged: ((Boolean) -> Unit)? = null

    private lateinit var binding: DialogStopFollowingBinding

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogStopFollowingBinding.inflate(inflater, container, false)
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the dialog shows the unfilled layout with no listeners attached.
        val args = arguments ?: return
        val isSubscribed = args.getBoolean(KEY_SUBSCRIBE_STATUS, false)
        // A missing id reads as 0, which is then passed unchanged to both listeners.
        val targetId = args.getLong(KEY_TARGET_USER_ID, 0)

        // For example, a stored true selects the check icon and shows the subscribed title and
        // prompt; false or a missing key shows the unsubscribed pair.
        if (isSubscribed) {
            binding.checkIcon.isSelected = true
            binding.titleText.text = getLitaString(R.string.user_subscribed_action)
            binding.subtitleText.text = getLitaString(R.string.user_subscribed_prompt)
        } else {
            binding.checkIcon.isSelected = false
            binding.titleText.text = getLitaString(R.string.user_unsubscribed_action)
            binding.subtitleText.text = getLitaString(R.string.user_unsubscribed_prompt)
        }

        // 切换订阅状态
        binding.llSubscribeAllView.setOnClickListener(FollowToggleClickListener(isSubscribed, this, targetId))

        // 取消关注
        binding.unfollowTv.setOnClickListener(CancelFollowClickListener(this, targetId))

        binding.cancelText.setOnClickListener(ViewClickListener(this, 13))
        // Runs last, once the content and listeners are in place.
        updateDialogAttributes()
    }

    companion object {
        /**
         * Whoever fills the arguments must use these exact strings, since onViewCreated reads only
         * these keys.
         */
        private const val KEY_TARGET_USER_ID = "param_target_user_id"
        private const val KEY_SUBSCRIBE_STATUS = "param_subscribe_status"
    }
}

/*
 * Shows the invitation link the user is about to generate and lets them confirm it or back out.
 * The link is built from a prefix and a highlighted postfix passed in the arguments. The caller
 * must put the link_prefix and link_postfix strings into arguments and set onConfirm before
 * showing the dialog. The confirm button dismisses first and then runs onConfirm.
 */
package com.caldetia.android.ui.referral.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.caldetia.android.databinding.DialogReferralConfirmBinding
import com.caldetia.android.ui.utils.getHighlightedText
import com.caldetia.android.ui.utils.highlighted
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment

/**
 * 邀请链接确认弹框
 */
class ReferralConfirmDialog : BaseDialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var binding: DialogReferralConfirmBinding

    /**
     * 确认回调
     */
    var onConfirm: (() -> Unit)? = null

    override fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * The width is 80% of the screen width, truncated: a screen 1080 px wide gives 864 px.
     */
    override fun getDialogWidth(): Int = (screenWidthPx() * 0.8f).toInt()

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogReferralConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun isCanceledOnTouchOutside(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the method returns here, so the link text and both click listeners
        // stay unset.
        val arguments = arguments ?: return
        val prefix = arguments.getString("link_prefix")
        val postfix = arguments.getString("link_postfix")
        // 拼接
        binding.linkTv.highlighted("$prefix${getHighlightedText(postfix, "#7733FF")}")
        // The second button only dismisses the dialog; onConfirm is not called.
        binding.secondText.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.firstText.setOnClickListener {
            dismissAllowingStateLoss()
            onConfirm?.invoke()
        }
    }

}

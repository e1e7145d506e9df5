package com.caldetia.android.ui.svip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.reply.ClickActionListener
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.databinding.DialogSvipUpgradedBinding
import com.caldetia.android.event.SVipLevelUpdateEvent
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.chat.adapter.ChatNoticeClickListener
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import tracking.ClickTracker

/**
 * Tells the user that their SVIP level went up ([SVipUpgradedHelper] shows it when the level
 * update message arrives): the new level's name and how many privileges it holds. "Level up"
 * opens the SVIP center; confirm closes the dialog.
 */
class SVipUpgradedDialog : BaseDialogFragment() {

    companion object {
        fun newInstance(params: SVipLevelUpdateEvent): SVipUpgradedDialog =
            SVipUpgradedDialog().apply { arguments = Bundle().apply { putParcelable("data", params) } }

        @JvmStatic
        fun onConfirmClick(dialog: SVipUpgradedDialog, event: SVipLevelUpdateEvent, v: View?) {
            ClickTracker.trackClick(v)
            dialog.tryHide()
        }

        @JvmStatic
        fun onLevelUpClick(dialog: SVipUpgradedDialog, event: SVipLevelUpdateEvent, v: View?) {
            ClickTracker.trackClick(v)
            ActivityUtil.startSVipCenterActivity(dialog.requireContext(), "svip_upgraded")
            dialog.tryHide()
        }
    }

    lateinit var binding: DialogSvipUpgradedBinding

    /** Shows the dialog over the activity in front, if it is a FragmentActivity. */
    fun tryShow() {
        val activity = MyApplication.appForegroundTracker.currentActivity as? FragmentActivity ?: return
        if (activity.isFinishing) return
        tryShow(activity.supportFragmentManager)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogSvipUpgradedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val event: SVipLevelUpdateEvent = arguments?.getParcelable("data") ?: run {
            tryHide()
            return
        }
        val config = VipLevelHelper.getInstance().getSvipConfig(event.svipLevel)
        binding.svipIv.loadImage(config?.enterBanner)
        binding.titleTv.text = getLitaString(R.string.svip_upgraded_title, config?.svipName ?: "")
        binding.contentTv.text = getLitaString(R.string.svip_upgraded_content, (event.privilegeCount ?: 0).toString())
        binding.confirmTv.setOnClickListener(ClickActionListener(3, this, event))
        binding.levelUpTv.setOnClickListener(ChatNoticeClickListener(3, this, event))
    }
}

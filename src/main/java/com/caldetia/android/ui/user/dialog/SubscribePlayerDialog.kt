/*
 * Bottom sheet, 266 dp tall, showing a player's avatar with a clickable name, subscribe text and
 * badge. The companion show is the entry point: it stores the onSubscribe lambda on the new
 * instance, packs the player under the "data" key and hands the dialog to the base class's
 * tryShow. onViewCreated later reads that parcel back.
 */
package com.caldetia.android.ui.user.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.caldetia.android.R
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.databinding.DialogSubscribePlayerBinding
import com.caldetia.android.test.developer.ActionClickListener
import com.caldetia.android.test.developer.DeveloperClickListener2
import com.caldetia.android.ui.binding.loadAvatarWithPlaceholder
import com.caldetia.android.ui.dashboard.MultiClickListener
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.view.BaseDialogFragment

/**
 * 订阅玩家 弹窗
 */
class SubscribePlayerDialog : BaseDialogFragment() {

    private lateinit var binding: DialogSubscribePlayerBinding

    /**
     * Set only as a property by show and not saved in the arguments, so it is not restored if the
     * system recreates the fragment.
     */
    var onSubscribe: (() -> Unit)? = null

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogSubscribePlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWindowAnimations(): Int = R.style.BottomDialog

    override fun getDialogHeight(): Int = dip(266)

    override fun isCanceledOnTouchOutside(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: return
        // A null player still reaches the loader, as a null avatar url.
        val playerInfo: UserDetail.User? = args.getParcelable("data")
        binding.civAvatar.loadAvatarWithPlaceholder(playerInfo?.avatarUrl, R.drawable.chat_default_avatar, 4)

        binding.nameText.setOnClickListener(MultiClickListener(this, 11))

        binding.subscribeText.setOnClickListener(DeveloperClickListener2(this, 9))

        binding.badge.setOnClickListener(ActionClickListener(this, 6))
    }


    companion object {
        fun show(fm: FragmentManager, data: UserDetail.User?, onSubscribe: (() -> Unit)? = null) {
            val dialog = SubscribePlayerDialog()
            dialog.onSubscribe = onSubscribe
            val bundle = Bundle()
            // Must match the key read in onViewCreated; a null player is stored as null.
            bundle.putParcelable("data", data)
            dialog.arguments = bundle
            dialog.tryShow(fm)
        }
    }
}

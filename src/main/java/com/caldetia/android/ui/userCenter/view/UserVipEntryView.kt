/*
 * Builds the VIP entry area of the user center once global configs arrive, picking one of two
 * layouts. When configs are present, svip_global_switch equals 1 and v_2.e accepts
 * svip_detail_url, it inflates the noble layout with separate noble and SVIP click targets;
 * otherwise it inflates the plain VIP layout, clickable as a whole. The level name setters and
 * image view properties reach whichever views that callback assigned, so calls made before it runs
 * change nothing.
 */
package com.caldetia.android.ui.userCenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.android.billingclient.api.v_2
import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.databinding.ViewUserVipEntryBinding
import com.caldetia.android.databinding.ViewUserVipNobleEntryBinding
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.view.avatar.AvatarBorderView

class UserVipEntryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var sVipLevelImageView: ImageView? = null
        private set
    private var sVipLevelName: TextView? = null
    private var sVipShow = false
    /**
     * Writes only when the noble layout supplied sVipLevelName; with the plain layout the text is
     * dropped.
     */
    fun setSVipLevelName(s: String?) {
        if (sVipLevelName != null) {
            sVipLevelName!!.text = s
        }
    }

    fun setSVipShow(SVipShow: Boolean) {
        sVipShow = SVipShow
    }

    /** True once the configs callback has inflated the SVIP (noble) layout. */
    val svipEnabled: Boolean
        get() = sVipShow

    var vipLevelImageView: AvatarBorderView? = null
        private set
    private var vipLevelName: TextView? = null
    /**
     * Both layouts set vipLevelName, so text is dropped only before the configs callback runs.
     */
    fun setVipLevelName(s: String?) {
        if (vipLevelName != null) {
            vipLevelName!!.text = s
        }
    }

    companion object {
        const val defaultCode = 0
    }

    init {
        GlobalConfigsHelper.getInstance()
            .fetchGlobalConfigs { globalConfigs: GlobalConfigs? ->

                if (globalConfigs != null && globalConfigs.svip_global_switch == 1 && v_2.e(
                        globalConfigs.svip_detail_url
                    )
                ) {
                    // In this branch vipLevelImageView stays null, and in the other branch
                    // sVipLevelImageView stays null, so users of those properties must check for
                    // null.
                    setSVipShow(true)
                    val binding = ViewUserVipNobleEntryBinding.inflate(
                        LayoutInflater.from(
                            context
                        ), this, true
                    )
                    vipLevelName = binding.nobleInfoName
                    sVipLevelName = binding.sVipInfoName
                    sVipLevelImageView = binding.sVipInfoImage
                    binding.nobleInfoTag.setOnClickListener(NobleVipClickListener(this))
                    binding.sVipInfo.setOnClickListener(SVipClickListener(context))
                } else {
                    val binding = ViewUserVipEntryBinding.inflate(
                        LayoutInflater.from(
                            context
                        ), this, true
                    )
                    binding.root.setOnClickListener(VipEntryClickListener(this@UserVipEntryView))
                    vipLevelName = binding.vipName
                    vipLevelImageView = binding.vipVihorImage
                }
            }
    }
}

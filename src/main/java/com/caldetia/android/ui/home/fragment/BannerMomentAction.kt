/*
 * Opens the moment detail screen for the moment and user named in the banner's action params, only
 * when the params and user id are non-null and the v_2.e check on the moment id passes.
 */
package com.caldetia.android.ui.home.fragment

import android.content.Context
import com.android.billingclient.api.v_2
import com.caldetia.android.data.model.HomeBanner
import com.caldetia.android.ui.moment.activity.MomentDetailActivity

internal class BannerMomentAction(private val context: Context,private val banner: HomeBanner) : () -> Unit {
    override fun invoke() {
        banner.actionParams?.let {
            val momentId = it.momentId
            val userId = it.userId
            if (userId != null && v_2.e(momentId)) {
                MomentDetailActivity.start(context, momentId!!, userId, "banner")
            }
        }
    }
}

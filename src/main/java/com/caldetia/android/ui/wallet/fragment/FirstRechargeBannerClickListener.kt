/*
 * When the first-recharge banner is tapped, records the click, opens the detail's descUrl in
 * WebActivity and reports a top-up page click.
 */
package com.caldetia.android.ui.wallet.fragment

import android.view.View

import com.caldetia.android.data.model.FirstRechargeDetailResponse
import com.caldetia.android.ui.view.web.WebActivity
import tracking.ClickTracker

class FirstRechargeBannerClickListener(private val detail: FirstRechargeDetailResponse) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackClick(v)
        WebActivity.startWithTitleDefaults(v.context, detail.descUrl)
        // The report carries action banner_first_charge and a null sku_id value.
        androidx.media3.common.j_2.report(
            "TOP_UP_PAGE_CLICK",
            "action",
            "banner_first_charge", "sku_id", null
        )
    }

}

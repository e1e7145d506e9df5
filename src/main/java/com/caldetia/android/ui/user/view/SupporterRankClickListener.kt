/*
 * Handles a tap on the supporter ranking: it records the click and opens the ranking web page with
 * the target user id appended.
 */
package com.caldetia.android.ui.user.view

import android.view.View
import com.android.billingclient.api.v_2
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.view.web.WebActivity
import tracking.ClickTracker

class SupporterRankClickListener(
    private val detail: UserDetail.Detail,
    private val supportersView: UserDetailTopSupportersView
) : View.OnClickListener {

    override fun onClick(v: View) {
        ClickTracker.trackClick(v)
        // The page opens only when v_2.e returns true for supporterRankUrl. Otherwise the click is
        // still tracked.
        if (v_2.e(detail.supporterRankUrl)) {
            WebActivity.startWithDefaults(
                supportersView.context, UrlUtils.getAppendUriWidthParams(detail.supporterRankUrl, "target-user-id=${detail.user.id}"), false
            )
        }
    }
}

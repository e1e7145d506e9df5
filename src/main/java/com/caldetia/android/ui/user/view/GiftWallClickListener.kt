/*
 * Handles a tap on the gift wall: it records the click and opens the gift wall web page. The
 * page's URL gets the source and target user id appended.
 */
package com.caldetia.android.ui.user.view

import android.view.View
import com.android.billingclient.api.v_2
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.view.web.WebActivity
import tracking.ClickTracker

class GiftWallClickListener(
    private val detail: UserDetail.Detail,
    private val supportersView: UserDetailTopSupportersView
) : View.OnClickListener {

    override fun onClick(v: View) {
        ClickTracker.trackClick(v)
        val giftWallH5UrlFull = detail.giftWall?.giftWallH5UrlFull
        // The page opens only when v_2.e returns true for the URL; otherwise the tap is tracked
        // but nothing opens.
        if (v_2.e(giftWallH5UrlFull)) {
            WebActivity.startWithDefaults(
                supportersView.context, UrlUtils.getAppendUriWidthParams(giftWallH5UrlFull, "source=info&target-user-id=${detail.user.id}"), false
            )
        }
    }
}

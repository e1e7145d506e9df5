/*
 * Handles a tap on one banner image: it records the click, then opens the larger-image screen with
 * the adapter's photos, the tapped position and the adapter's source.
 */
package com.caldetia.android.ui.user.view

import android.view.View
import com.caldetia.android.ui.view.largerImage.LargerImageActivity
import tracking.ClickTracker

class BannerImageClickListener(
    private val adapter: UserDetailProfileView.BannerAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        ClickTracker.trackClick(v)
        LargerImageActivity.startWithPhotos(
            v.context,
            adapter.photos,
            position,
            adapter.source
        )
    }
}

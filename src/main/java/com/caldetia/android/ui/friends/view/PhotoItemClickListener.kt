/*
 * Records a photo click, then gives the adapter's onClickListener pos and photos[pos]; pos must
 * still be in range when tapped.
 */
package com.caldetia.android.ui.friends.view

import android.view.View
import tracking.ClickTracker

class PhotoItemClickListener(val target: FriendUserDetailHeaderView.PhotoAdapter, val pos: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        ClickTracker.trackClick(v)
        target.onClickListener(pos, target.photos[pos])
    }
}

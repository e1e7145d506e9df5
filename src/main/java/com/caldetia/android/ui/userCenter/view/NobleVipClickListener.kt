/*
 * Opens the VIP center from the noble tag's click, using the entry view's context, after recording
 * the click.
 */
package com.caldetia.android.ui.userCenter.view

import android.view.View
import com.caldetia.android.ui.vipcenter.VipCenterActivity
import tracking.ClickTracker

class NobleVipClickListener(val vipEntryView: UserVipEntryView) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        VipCenterActivity.VipCenterLauncher.open(vipEntryView.context)
    }
}

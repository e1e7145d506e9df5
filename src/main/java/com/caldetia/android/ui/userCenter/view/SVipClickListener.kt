/*
 * Records a tap on the SVIP entry and starts the SVIP center activity from the given context with
 * source personal_center.
 */
package com.caldetia.android.ui.userCenter.view

import android.content.Context
import android.view.View
import com.caldetia.android.ui.utils.ActivityUtil
import tracking.ClickTracker

class SVipClickListener(val context: Context) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        ActivityUtil.startSVipCenterActivity(context, "personal_center")
    }
}

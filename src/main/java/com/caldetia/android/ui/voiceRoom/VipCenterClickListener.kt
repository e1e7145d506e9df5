/*
 * Tracks the click and opens the SVip center with the tapped view's context and the tag
 * public_chat.
 */
package com.caldetia.android.ui.voiceRoom

import android.view.View
import tracking.ClickTracker
import com.caldetia.android.ui.utils.ActivityUtil

class VipCenterClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ClickTracker.trackViewClick(v)
        ActivityUtil.startSVipCenterActivity(v!!.context, "public_chat")
    }
}

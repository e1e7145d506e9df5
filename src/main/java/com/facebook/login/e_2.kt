package com.facebook.login

import android.content.Intent
import android.view.View
import com.caldetia.android.ui.order.grabbing.FlashOrderSettingActivity
import com.caldetia.android.ui.order.grabbing.OrderGrabbingHallActivity
import tracking.ClickTracker

/**
 * The order grabbing hall's filter button (an R8 lambda placed in this Facebook package; no part
 * of the Facebook SDK): kind 7 opens the flash order settings.
 */
class e_2(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        ClickTracker.trackClick(v)
        val activity = target as OrderGrabbingHallActivity
        activity.startActivity(Intent(activity, FlashOrderSettingActivity::class.java))
    }
}

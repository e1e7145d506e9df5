package com.appsflyer.internal

import android.view.View
import com.caldetia.android.databinding.ActivityExchangeCoinBinding

/**
 * The app's merged runnable (R8 placed it in this AppsFlyer package; it is no part of
 * AppsFlyer). Kind 4 hides the coin exchange screen's tip again.
 */
class f_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        (target as ActivityExchangeCoinBinding).groupTip.visibility = View.GONE
    }
}

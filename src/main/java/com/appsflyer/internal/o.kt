package com.appsflyer.internal

import com.caldetia.android.databinding.ActivityRoomIncomeDetailBinding

/**
 * The app's merged runnable (R8 placed it in this AppsFlyer package; it is no part of
 * AppsFlyer). Kind 1 starts the income list's first load through its refresh layout, once the
 * list is set up.
 */
class o(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        (target as ActivityRoomIncomeDetailBinding).refreshLayout.autoRefresh()
    }
}

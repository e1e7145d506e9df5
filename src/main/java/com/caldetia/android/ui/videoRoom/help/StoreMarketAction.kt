/*
 * A function object that calls ActivityUtil.startStoreMarket with a null argument whenever it is
 * invoked.
 */
package com.caldetia.android.ui.videoRoom.help

import com.caldetia.android.ui.utils.ActivityUtil

internal object StoreMarketAction : () -> Unit {
    override fun invoke() {
        ActivityUtil.startStoreMarket(null)
    }
}

package com.caldetia.android.ui.dashboard

import androidx.lifecycle.Observer
import com.caldetia.android.ui.home.fragment.NewHomeFragment
import com.caldetia.android.ui.order.fragment.MakeOrderFragment

/**
 * Every kind forwards the value unchanged to callback; kind only selects which screen's default is
 * read first.
 */
class FunctionObserverB(val kind: Int, val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val initialValue = KakaoNotificationActivity.DEFAULT_VALUE
                callback(t)
            }
            1 -> {
                val initialValue = NewHomeFragment.DEFAULT_VALUE
                callback(t)
            }
            else -> {
                val initialIndex = MakeOrderFragment.initialIndex
                callback(t)
            }
        }
    }
}

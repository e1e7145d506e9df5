package com.caldetia.android.ui.dashboard

import androidx.lifecycle.Observer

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
                // NewHomeFragment stands nowhere and nothing constructs this kind: its default read is dropped.
                callback(t)
            }
            else -> {
                // MakeOrderFragment.initialIndex stands nowhere and nothing constructs this kind: its read is dropped.
                callback(t)
            }
        }
    }
}

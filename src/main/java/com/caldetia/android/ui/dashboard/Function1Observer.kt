/*
 * Wraps a lambda as an Observer, passing each emitted value to it unchanged.
 */
package com.caldetia.android.ui.dashboard

import androidx.lifecycle.Observer

class Function1Observer(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback(t)
    }
}

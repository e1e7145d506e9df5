/*
 * Adapts a plain lambda into a LiveData Observer, passing every emitted value, null included,
 * straight to the callback whatever type is given.
 */
package com.caldetia.android.ui.userCenter.newplayer

import androidx.lifecycle.Observer

private const val DEFAULT_POSITION = 0

class CallbackObserver<T>(private val type: Int = DEFAULT_POSITION, private val callback: ((t: T?) -> Unit)): Observer<T?> {
    override fun onChanged(value: T?) {
        when(type) {
            DEFAULT_POSITION -> callback(value)
            else -> callback(value)
        }
    }
}

/*
 * Works like CallbackObserver: a LiveData Observer that forwards each value to the wrapped
 * function.
 */
package com.caldetia.android.ui.chat.voicechat

import androidx.lifecycle.Observer

class FunctionObserver<T>(
    private val callback: (T) -> Unit
) : Observer<T> {
    override fun onChanged(value: T) {
        callback.invoke(value)
    }
}

/*
 * Adapts a plain lambda to a LiveData Observer, passing each value unchanged.
 */
package com.caldetia.android.ui.friends

import androidx.lifecycle.Observer

class CallbackObserver<T>(private val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(it: T) {
        callback.invoke(it)
    }
}

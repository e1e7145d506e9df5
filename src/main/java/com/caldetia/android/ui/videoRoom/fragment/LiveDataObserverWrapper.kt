/*
 * Adapts a plain Kotlin function to a LiveData Observer and passes every value, null included,
 * straight through.
 */
package com.caldetia.android.ui.videoRoom.fragment

import androidx.lifecycle.Observer

class LiveDataObserverWrapper<T>(val callback: (T?) -> Unit) : Observer<T?> {

    override fun onChanged(t: T?) {
        callback.invoke(t)
    }
}

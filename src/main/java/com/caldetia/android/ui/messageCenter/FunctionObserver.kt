/*
 * Adapts a typed callback to an untyped LiveData Observer by casting each value.
 */
package com.caldetia.android.ui.messageCenter

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val callback: (t: T?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback(t as T?)
    }

}

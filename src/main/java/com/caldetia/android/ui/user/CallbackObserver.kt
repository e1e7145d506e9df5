/*
 * Wraps a lambda as a LiveData Observer and passes each emitted value to it unchanged.
 */
package com.caldetia.android.ui.user

import androidx.lifecycle.Observer

class CallbackObserver(
    private val callback: (details: Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(details: Any?) {
        callback.invoke(details)
    }
}

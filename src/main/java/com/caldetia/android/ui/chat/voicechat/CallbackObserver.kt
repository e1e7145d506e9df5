/*
 * Wraps a plain function as a LiveData Observer and passes each emitted value straight to the
 * callback.
 */
package com.caldetia.android.ui.chat.voicechat

import androidx.lifecycle.Observer

class CallbackObserver<T>(
    private val callback: (T) -> Unit
) : Observer<T> {
    override fun onChanged(value: T) {
        callback.invoke(value)
    }
}

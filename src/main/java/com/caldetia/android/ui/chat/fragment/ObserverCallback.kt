/*
 * Adapts a Kotlin lambda into a LiveData Observer that forwards each emitted value unchanged.
 */
package com.caldetia.android.ui.chat.fragment

import androidx.lifecycle.Observer

class ObserverCallback(val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback.invoke(t)
    }
}

/*
 * Observer that forwards each emitted value to a lambda; ImageUploadListener uses it.
 */
package com.caldetia.android.ui.dashboard

import androidx.lifecycle.Observer

class Function1ObserverAlt(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback(t)
    }
}

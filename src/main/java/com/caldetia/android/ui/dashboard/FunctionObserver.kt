/*
 * Adapts a plain lambda to a LiveData Observer by handing each changed value, null included, to
 * handler.
 */
package com.caldetia.android.ui.dashboard

import androidx.lifecycle.Observer

class FunctionObserver(private val handler: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(bean: Any?) {
        handler.invoke(bean)
    }
}

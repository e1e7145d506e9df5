/*
 * Passes each LiveData value to the handler; the type value does not change the call.
 */
package com.caldetia.android.ui.chat.fragment

import androidx.lifecycle.Observer

class FunctionObserver(
    private val type: Int,
    private val handler: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> handler.invoke(value)
            else -> handler.invoke(value)
        }
    }
}

/*
 * Hands every LiveData value, null included, to the given handler unchanged.
 */
package com.caldetia.android.ui.chat.fragment

import androidx.lifecycle.Observer

class DelegatingObserver(
    private val handler: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        handler.invoke(value)
    }
}

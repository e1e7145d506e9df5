package com.caldetia.android.ui.chat.fragment

import androidx.lifecycle.Observer

/**
 * Observer that forwards each change to [onChanged].
 */
class FunctionObserver3(private val onChanged: (Any?) -> Unit) : Observer<Any?> {
    /**
     * Every value, including null, goes to the function unchanged.
     */
    override fun onChanged(value: Any?) {
        onChanged.invoke(value)
    }
}

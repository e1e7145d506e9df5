/*
 * Lets a lambda be registered where a LiveData Observer is needed.
 */
package com.caldetia.android.ui.chat.fragment

import androidx.lifecycle.Observer

// Every tag forwards the observed value to the wrapped function.
class FunctionObserver2<T>(private val tag: Int, private val value: (T) -> Unit) :
    Observer<T> {
    override fun onChanged(t: T) {
        when (tag) {
            0 -> {
                value(t)
            }
            1 -> {
                value(t)
            }
            2 -> {
                value(t)
            }
            else -> {
                value(t)
            }
        }
    }
}

/*
 * Wraps a callback as a LiveData Observer that carries an integer source type. The tag is stored,
 * but the callback receives the same value for any tag, null included.
 */
package com.caldetia.android.ui.user

import androidx.lifecycle.Observer

class UserDetailTaggedObserver(
    private val sourceType: Int,
    private val callback: (Any?) -> Unit
) :
    Observer<Any?> {
    override fun onChanged(any: Any?) {
        // every source type forwards the value unchanged
        when (sourceType) {
            0 -> {
                callback(any)
            }
            1 -> {
                callback(any)
            }
            2 -> {
                callback(any)
            }
            else -> callback(any)
        }
    }
}

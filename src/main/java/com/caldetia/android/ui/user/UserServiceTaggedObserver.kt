/*
 * LiveData Observer holding an integer source type with a callback. Source type 0 and every other
 * value reach the same call, which passes the value through.
 */
package com.caldetia.android.ui.user

import androidx.lifecycle.Observer

class UserServiceTaggedObserver(private val sourceType: Int, private val callback: (Any?) -> Unit) :
    Observer<Any?> {
    override fun onChanged(any: Any?) {
        // every source type forwards the value unchanged
        when (sourceType) {
            0 -> {
                callback(any)
            }
            else -> {
                callback(any)
            }
        }
    }
}

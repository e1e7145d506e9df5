/*
 * Forwards each LiveData value to the callback. Every branch on type does the same thing, so the
 * result is identical for any type.
 */
package com.caldetia.android.ui.friends

import androidx.lifecycle.Observer

class FriendsRouteObserver<T>(
    val type: Int,
    private val callback: (T) -> Unit
) : Observer<T> {

    override fun onChanged(it: T) {
        when (type) {
            0 -> {
                callback.invoke(it)
            }
            1 -> {
                callback.invoke(it)
            }
            else -> {
                callback.invoke(it)
            }
        }
    }
}

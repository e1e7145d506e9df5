/*
 * Forwards each LiveData value to the callback. Both branches on type act alike, so type never
 * changes the result.
 */
package com.caldetia.android.ui.friends

import androidx.lifecycle.Observer

class FriendsTopicObserver<T>(
    val type: Int,
    private val callback: (T) -> Unit
) : Observer<T> {

    override fun onChanged(it: T) {
        when (type) {
            0 -> {
                callback.invoke(it)
            }
            else -> {
                callback.invoke(it)
            }
        }
    }
}

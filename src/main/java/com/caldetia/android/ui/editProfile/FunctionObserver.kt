/*
 * Adapts a Kotlin function into a LiveData Observer. Every emitted value, null included, goes to
 * the wrapped function unchanged, whatever the id. The id only chooses which branch performs that
 * same call.
 */
package com.caldetia.android.ui.editProfile

import androidx.lifecycle.Observer
import com.caldetia.android.ui.friends.FriendUserDetailActivity
import com.caldetia.android.ui.noble.NobleCenterActivity

class FunctionObserver(val id: Int, val function: (Any?) -> Unit) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (id) {
            0 -> {
                val defaultState = EditProfileActivity.defaultState
                function(it)
            }
            1 -> {
                function(it)
            }
            else -> {
                val defaultPosition = NobleCenterActivity.DEFAULT_POSITION
                function(it)
            }
        }
    }
}

/*
 * Forwards every value it observes straight to the callback, unchanged; both kind branches
 * currently make the same call.
 */
package com.caldetia.android.ui.categorizedSkill

import androidx.lifecycle.Observer

class ObserverDispatcher(
    val kind: Int,
    val callback: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // kind 0 serves CategorizedSkillActivity, any other kind VideoRoomEventFragment
        when (kind) {
            0 ->
                callback.invoke(it)

            else ->
                callback.invoke(it)
        }
    }
}

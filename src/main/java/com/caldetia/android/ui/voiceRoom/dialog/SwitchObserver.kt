/*
 * LiveData observer that passes each value, untyped and possibly null, to its callback. Both
 * branches of kind make the same call.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import androidx.lifecycle.Observer

class SwitchObserver constructor(
    private val kind: Int,
    private val callback: (t: Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when(kind) {
            0 -> callback(t)
            else -> callback(t)
        }
    }
}

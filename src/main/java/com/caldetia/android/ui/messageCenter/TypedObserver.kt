/*
 * A LiveData Observer that calls its lambda with every value, whatever mode holds.
 */
package com.caldetia.android.ui.messageCenter

import androidx.lifecycle.Observer

class TypedObserver(val mode: Int, val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> function(t)
            else -> function(t)
        }

    }
}

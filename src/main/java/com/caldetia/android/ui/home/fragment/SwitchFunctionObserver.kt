/*
 * Calls f with each observed value; kinds 0, 1 and every other kind all run the same invocation.
 */
package com.caldetia.android.ui.home.fragment

import androidx.lifecycle.Observer

class SwitchFunctionObserver(private val kind: Int, private val f: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> f.invoke(it)
            1 -> f.invoke(it)
            else -> f.invoke(it)
        }
    }
}

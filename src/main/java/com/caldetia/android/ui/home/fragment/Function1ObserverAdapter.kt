/*
 * Wraps f as an Observer and calls it with every value the observed data emits.
 */
package com.caldetia.android.ui.home.fragment

import androidx.lifecycle.Observer

class Function1ObserverAdapter(private val f: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        f(t)
    }
}

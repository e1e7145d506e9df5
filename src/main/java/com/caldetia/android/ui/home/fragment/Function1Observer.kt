/*
 * Forwards each observed value unchanged to f, so a plain lambda can be registered as an Observer.
 */
package com.caldetia.android.ui.home.fragment

import androidx.lifecycle.Observer

class Function1Observer(private val f: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        f(it)
    }
}

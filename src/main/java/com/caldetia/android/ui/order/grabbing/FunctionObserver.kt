/*
 * Adapts a plain lambda to a lifecycle Observer by passing each emitted value straight to it.
 */
package com.caldetia.android.ui.order.grabbing

import androidx.lifecycle.Observer

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}

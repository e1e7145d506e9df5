/*
 * Wraps a lambda as a LiveData Observer and hands it each emitted value unchanged.
 */
package com.caldetia.android.ui.messageCenter

import androidx.lifecycle.Observer

class ChangeHandlerObserver(val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }
}

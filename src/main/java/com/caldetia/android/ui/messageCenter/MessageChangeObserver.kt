/*
 * Turns a lambda into a LiveData Observer that forwards each value as it is.
 */
package com.caldetia.android.ui.messageCenter

import androidx.lifecycle.Observer

class MessageChangeObserver(val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }
}

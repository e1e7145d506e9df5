/*
 * Wraps a function as a LiveData Observer that passes each emitted value, null included, straight
 * to it.
 */
package com.caldetia.android.ui.userCenter

import androidx.lifecycle.Observer

class LambdaObserver(
    private val function: (value: Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}

/*
 * Adapts a lambda to a LiveData Observer, passing every value through, null included.
 */
package com.caldetia.android.ui.wallet.fragment

import androidx.lifecycle.Observer

class FunctionObserver<T>(val function: (T?) -> Unit) : Observer<T?> {
    override fun onChanged(t: T?) {
        function.invoke(t)
    }
}

/*
 * LiveData Observer that hands each emitted value, including null, directly to the lambda.
 */
package com.caldetia.android.ui.user

import androidx.lifecycle.Observer

class FunctionObserver(private val callback: (details: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(details: Any?) {
        callback(details)
    }
}

/*
 * Adapts a nullable-value callback to an Observer by forwarding each onChanged value unchanged.
 */
package com.caldetia.android.ui.deleteAccount

import androidx.lifecycle.Observer

class Function1Observer<Boolean>(
        private val callback: (Boolean?) -> Unit
) : Observer<Boolean?> {
    override fun onChanged(t: Boolean?) {
        callback(t)
    }

}

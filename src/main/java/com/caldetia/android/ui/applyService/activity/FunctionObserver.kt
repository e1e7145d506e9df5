/*
 * Adapts a lambda to a LiveData Observer, passing every emitted value, including null, straight to
 * callback. Each branch of the type switch makes the same call, so the type value does not change
 * what happens.
 */
package com.caldetia.android.ui.applyService.activity

import androidx.lifecycle.Observer

/** Observer that forwards every change to [callback]. */
class FunctionObserver(val type: Int, val callback: (Any?) -> Unit) : Observer<Any?>{

    override fun onChanged(t: Any?) {
        when(type){
            0->{
                callback(t)
                }
            1->{
                callback(t)
            }
            2->{
                callback(t)
                }
            3->{
                callback(t)
                }
            else->{
                callback(t)
            }
        }
    }

}

package com.caldetia.android.ui.login.fragment

import androidx.lifecycle.Observer

/**
 * Forwards every LiveData change to [function]; [type] tells which screen created the observer.
 */
class LiveDataObserver<T>(
    val type: Int,
    val function: Function1<T, Unit>
) : Observer<T> {

    override fun onChanged(value: T) {
        // Every branch forwards value to function unchanged, so type has no effect on behaviour
        // here.
        when (type) {
            0 -> {
                function.invoke(value)
                return
            }
            1 -> {
                function.invoke(value)
                return
            }
            else -> {
                function.invoke(value)
                return
            }
        }
    }
}

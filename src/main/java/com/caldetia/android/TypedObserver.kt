/*
 * Passes every LiveData value straight to callback. Every kind, including values outside 0 to 3,
 * takes the same path, so kind has no effect on behavior.
 */
package com.caldetia.android

import androidx.lifecycle.Observer

class TypedObserver<T>(val kind: Int, val callback: (T) -> Unit) : Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        when (kind) {
            0 -> (callback as (Any?) -> Unit)(value)
            1 -> (callback as (Any?) -> Unit)(value)
            2 -> (callback as (Any?) -> Unit)(value)
            3 -> (callback as (Any?) -> Unit)(value)
            else -> (callback as (Any?) -> Unit)(value)
        }
    }
}

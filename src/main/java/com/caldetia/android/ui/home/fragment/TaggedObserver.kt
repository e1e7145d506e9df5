/*
 * For kind 0, casts h to a one-argument function and calls it with each observed value, while
 * every other kind ignores the value. Because the generic cast is unchecked, an h that is not a
 * function fails only when the first value arrives, and a function expecting a narrower argument
 * type fails inside the call.
 */
package com.caldetia.android.ui.home.fragment

import androidx.lifecycle.Observer
import com.caldetia.android.ui.wallet.fragment.NewTopUpFragment

class TaggedObserver(private val h: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                (h as ((Any?) -> Unit)).invoke(it)
            }
            else -> {
                // NewTopUpFragment.handleOptionsUpdate stands nowhere and nothing constructs this kind.
            }
        }
    }
}

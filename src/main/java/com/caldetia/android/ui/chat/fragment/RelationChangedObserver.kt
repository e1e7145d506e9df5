/*
 * Observer that either relays the value to a function or syncs a ChatHomeFragment's remind-reply
 * view with an observed ChatRelation.
 */
package com.caldetia.android.ui.chat.fragment

import androidx.lifecycle.Observer
import com.caldetia.android.data.body.ChatRelation
import com.caldetia.android.ui.chat.adapter.ChatClickListener
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.utils.setVisible

// Tag 0 forwards the value to a wrapped function; any other tag updates the remind-reply view.
class RelationChangedObserver<T>(private val value: Any, private val tag: Int) : Observer<T> {
    override fun onChanged(t: T) {
        when (tag) {
            // For tag 0, value must be a (T) -> Unit, as the cast is unchecked.
            0 -> (value as (T) -> Unit)(t)
            else -> {
                with(value as ChatHomeFragment) {
                    // No view updates while the fragment is finishing.
                    if (!isFinishing()) {
                        (t as ChatRelation?)?.apply {
                            binding.remindReplyView.bindRelation(
                                this,
                                true,
                                RemindReplyResultCallback(this@with)
                            )
                            binding.remindReplyView.setVisible(true)
                            // The elvis branch runs only for a null relation, which hides the
                            // view.
                            binding.remindReplyView.setOnClickListener(ChatClickListener(1, this@with, this))
                        } ?: binding.remindReplyView.setVisible(false)
                    }
                }
            }
        }
    }
}

package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.databinding.ActivityNewUserBulkSendingBinding
import tracking.ClickTracker

/**
 * Click listener that acts on a screen's binding; kind 2 is the bulk-sending screen's add/edit
 * text, which does what a tap on the quick-message bar does.
 */
class BindingClickListener(val binding: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            2 -> {
                val bulkSendingBinding = binding as ActivityNewUserBulkSendingBinding
                ClickTracker.trackClick(v)
                bulkSendingBinding.bottomLayout.performClick()
            }
        }
    }
}

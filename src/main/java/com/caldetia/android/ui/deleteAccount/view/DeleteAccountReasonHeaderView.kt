/*
 * Inflates a fixed header layout into this frame; the class holds no state or behaviour beyond
 * that content.
 */
package com.caldetia.android.ui.deleteAccount.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.caldetia.android.R

/**
 * Header view shown above the delete-account reasons.
 */
class DeleteAccountReasonHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    init {
        // Passing this view as the root attaches the layout's views as children right away.
        View.inflate(context, R.layout.view_delete_account_reason_header, this)
    }
}

/*
 * Mirrors the length of a 15-character field on ApplyPlayerActivity into its counter label, then
 * has the activity re-check its submit button after every edit.
 */
package com.caldetia.android.ui.userCenter.apply

import android.text.Editable
import android.text.TextWatcher

class ApplyPlayerLimit15Watcher(private val activity: ApplyPlayerActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        s ?: return

        val length = s.toString().length

        // A length of 15 or more is pinned to
        // "15/15".
        if (length >= 15) {
            activity.mViewBinding.tvLimit15Count.text = "15/15"
        } else {
            activity.mViewBinding.tvLimit15Count.text = "${length}/15"
        }

        // This runs on every edit, even when the label is pinned, so the button state always
        // follows the current text.
        activity.updateSubmitButton()
    }

}

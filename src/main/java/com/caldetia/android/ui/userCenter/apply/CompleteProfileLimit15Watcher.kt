/*
 * Mirrors the length of a 15-character field on CompleteProfileActivity into its counter label,
 * then has the activity re-check its submit button, just as the apply-player version does.
 */
package com.caldetia.android.ui.userCenter.apply

import android.text.Editable
import android.text.TextWatcher

class CompleteProfileLimit15Watcher(private val activity: CompleteProfileActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        s ?: return

        // An empty field gives "0/15".
        val length = s.toString().length

        // A length of 15 or more is pinned to "15/15".
        if (length >= 15) {
            activity.binding.tvLimit15Count.text = "15/15"
        } else {
            activity.binding.tvLimit15Count.text = "${length}/15"
        }

        activity.updateSubmitButton()
    }

}

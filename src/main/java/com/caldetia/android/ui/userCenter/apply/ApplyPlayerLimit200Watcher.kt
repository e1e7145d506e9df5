/*
 * Follows the same pattern for a 200-character field: after each edit the counter label shows the
 * text length out of 200, and the activity re-checks its submit button.
 */
package com.caldetia.android.ui.userCenter.apply

import android.text.Editable
import android.text.TextWatcher

class ApplyPlayerLimit200Watcher(private val activity: ApplyPlayerActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        s ?: return
        val length = s.toString().length
        // Any length from 200 up, for example 250, reads "200/200".
        if (length >= 200) {
            activity.mViewBinding.tvLimit200Count.text = "200/200"
        } else {
            activity.mViewBinding.tvLimit200Count.text = "${length}/200"
        }

        activity.updateSubmitButton()
    }

}

/*
 * After each edit, the username text is checked, and the fragment is asked to show one warning
 * string, or 0 when the text passes every check.
 */
package com.caldetia.android.ui.referral.fragment

import android.text.Editable
import android.text.TextWatcher
import com.caldetia.android.R

class ReferralSecondStepTextWatcher(
    val fragment: ReferralSecondStepFragment,
    val regex: Regex
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        editable ?: return
        // Checks run in order and only the first failure is shown: a three-character name gets
        // only the minimum-length message, and a 30-character name that matches the regex gets the
        // over-25 message.
        if (editable.length < 4) {
            fragment.showMessage(R.string.registered_minusername)
        } else if (!regex.matches(editable.toString())) {
            fragment.showMessage(R.string.regist_username_warn)
        } else if (editable.length > 25) {
            fragment.showMessage(R.string.username_is_really_long)
        } else {
            fragment.showMessage(0)
        }
    }
}

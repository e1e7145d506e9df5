/*
 * Keeps the activity's character counter label in step with an edited text, showing the current
 * length over a limit of 200, then asks the activity to refresh its submit button after every
 * change.
 */
package com.caldetia.android.ui.skill

import android.text.Editable
import android.text.TextWatcher

class CharCountWatcher(private val activity: EditSkillActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (null == s) return
        val length = s.toString().length
        // Only the label is capped: 250 characters shows "200/200", while the text itself is left
        // as typed.
        if (length > 200) {
            activity.mViewBinding.countText.text =
                StringBuilder()
                    .append(200)
                    .append("/")
                    .append(200)
                    .toString()
        } else {
            activity.mViewBinding.countText.text =
                StringBuilder()
                    .append(length.coerceAtLeast(0))
                    .append("/")
                    .append(200)
                    .toString()
        }
        activity.updateSubmitButton()
    }
}

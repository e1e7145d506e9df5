/*
 * Accepts an insertion only if all of it is ASCII letters and digits, and upper-cases it; any
 * other insertion is dropped whole.
 */
package com.caldetia.android.ui.userCenter.apply

import android.text.InputFilter
import android.text.Spanned
import java.util.Locale

class InviteCodeInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val pattern = Regex("[a-zA-Z0-9]+")

        // For example, "ab1" is entered as "AB1", while "ab-1" enters nothing.
        return if (pattern.matches(source)) {
            source.toString().uppercase(Locale.ROOT)
        } else {
            ""
        }
    }
}

package com.caldetia.android.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets only the digits of typed or pasted text through.
 */
class DigitsOnlyFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val digits = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (c in '0'..'9') {
                digits.append(c)
            }
        }
        // null keeps the input as it is.
        return if (digits.length == end - start) null else digits
    }
}

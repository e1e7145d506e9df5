/*
 * Enables the activity's textViewOne at full opacity only while the edited text parses as an Int,
 * and otherwise disables it at half opacity; the other two callbacks do nothing.
 */
package com.caldetia.android.ui.skill

import android.text.Editable
import android.text.TextWatcher

import kotlin.text.toIntOrNull

class KolServerPriceWatcher(private val activity: KOLServerPriceActivity): TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        if (editable == null) return
        // For example "120" enables it, while "", "1.5" or a number beyond Int range disables it.
        editable.toString().toIntOrNull()?.let {
            activity.binding.textViewOne.alpha = 1f
            activity.binding.textViewOne.isEnabled = true
        } ?: let {
            activity.binding.textViewOne.alpha = 0.5f
            activity.binding.textViewOne.isEnabled = false
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }
}

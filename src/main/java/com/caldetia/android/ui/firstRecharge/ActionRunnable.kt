/*
 * Runs one deferred UI action chosen by flags, casting anyTarget to the type that flag expects: it
 * resumes the first-recharge icon's PAG animation, or it focuses the moment-detail edit text and
 * raises the keyboard. A target of the wrong type fails with ClassCastException when run, and a
 * flag with no matching arm does nothing.
 */
package com.caldetia.android.ui.firstRecharge

import android.content.Context
import android.view.View
import com.caldetia.android.ui.moment.activity.MomentDetailActivity
import android.view.inputmethod.InputMethodManager

class ActionRunnable(val anyTarget: Any, val flags: Int): Runnable {
    override fun run() {
        when (flags) {
            FIRST_ICON_RUNNABLE -> {
                val target = anyTarget as FirstRechargeIconView
                // The animation is skipped when the icon or its animation view is hidden or when
                // no composition is loaded.
                if (target.visibility == View.VISIBLE && target.binding.pagView.visibility == View.VISIBLE) {
                    if (target.binding.pagView.composition != null) {
                        target.binding.pagView.play()
                    }
                }
            }
            SHOW_SOFT_INPUT_RUNNABLE -> {
                val target = anyTarget as MomentDetailActivity
                // Focus is requested first because showSoftInput acts on the view that holds input
                // focus.
                target.mViewBinding.editText.requestFocus()
                (target.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(target.mViewBinding.editText, 0)
            }
            // REPORT_APP_START_RUNNABLE arm removed: it called firebase-perf's AppStartTrace internals (not served), and nothing posts that flag.
        }
    }

    companion object {
        const val FIRST_ICON_RUNNABLE = 0
        const val SHOW_SOFT_INPUT_RUNNABLE = 1
        const val REPORT_APP_START_RUNNABLE = 2

    }
}

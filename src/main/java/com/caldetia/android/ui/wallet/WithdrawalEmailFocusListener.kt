/*
 * On focus changes of the email field, passes the view to ViewHooks and mirrors focus onto
 * llEmail's selected state. On focus loss it refreshes and shake-checks the email field.
 */
package com.caldetia.android.ui.wallet

import android.view.View
import hooks.ViewHooks

class WithdrawalEmailFocusListener(
    private val activity: WithdrawalEmailActivity
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        ViewHooks.onFocusChange(v)
        activity.mViewBinding.llEmail.isSelected = hasFocus
        if (!hasFocus) {
            activity.updateEmailField()
            activity.shakeInvalidFields(false, false, true)
        }
    }
}

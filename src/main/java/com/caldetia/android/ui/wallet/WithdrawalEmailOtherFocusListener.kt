/*
 * On focus changes of the confirm field, passes the view to ViewHooks and mirrors focus onto
 * llConfirm's selected state. On focus loss it refreshes and shake-checks the confirm field.
 */
package com.caldetia.android.ui.wallet

import android.view.View
import hooks.ViewHooks

class WithdrawalEmailOtherFocusListener(
    private val activity: WithdrawalEmailActivity
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        ViewHooks.onFocusChange(v)
        activity.mViewBinding.llConfirm.isSelected = hasFocus
        if (!hasFocus) {
            activity.updateConfirmField()
            activity.shakeInvalidFields(false, true, false)
        }
    }
}

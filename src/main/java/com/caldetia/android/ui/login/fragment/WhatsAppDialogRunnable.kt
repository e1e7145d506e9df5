package com.caldetia.android.ui.login.fragment

import com.caldetia.android.ui.login.WhatsAppSendSMSDialog

/**
 * Shows the dialog that lets the user choose between SMS and WhatsApp for the code.
 */
class WhatsAppDialogRunnable(
    val phoneNumber: String,
    val fragment: LoginBindMobileFragment
) : Runnable {
    /**
     * These are never reassigned, so the send callback always gets empty captcha values.
     */
    val recaptcha: String = ""
    val randstr: String = ""

    override fun run() {
        val dialog = WhatsAppSendSMSDialog()
        dialog.phoneNumber = phoneNumber
        // The dialog tag is the fragment's tag, so this dialog is looked up under that tag.
        dialog.showAllowingStateLoss(fragment.childFragmentManager, fragment.logTag)
        dialog.listener = LoginBindSendOptionListener(fragment, recaptcha, randstr)
        dialog.setOnDismissListener(LoginBindDismissListener(fragment))
    }
}

/*
 * Forwards the channel picked in the send-code dialog to the bind-mobile fragment's code request,
 * together with the stored recaptcha and randstr values.
 */
package com.caldetia.android.ui.login.fragment

import com.caldetia.android.ui.login.WhatsAppSendSMSDialog

class LoginBindSendOptionListener(
    val fragment: LoginBindMobileFragment,
    val recaptcha: String,
    val randstr: String
) : WhatsAppSendSMSDialog.WhatsAppSendSMSCallback {

    override fun onAltChannelSelected() {
        fragment.requestSmsCode("SMS", recaptcha, randstr)
    }

    override fun onConfirmed() {
        fragment.requestSmsCode("WHATSAPP", recaptcha, randstr)
    }
}

/*
 * Forwards the send-code dialog's choice to the login-mobile fragment: the alternative channel
 * requests SMS, and confirming requests WHATSAPP.
 */
package com.caldetia.android.ui.login.fragment

import com.caldetia.android.ui.login.WhatsAppSendSMSDialog

class LoginMobileSendOptionListener(
    val fragment: LoginMobileFragment
) : WhatsAppSendSMSDialog.WhatsAppSendSMSCallback {

    override fun onAltChannelSelected() {
        fragment.requestSmsCode("SMS", "", "")
    }

    override fun onConfirmed() {
        fragment.requestSmsCode("WHATSAPP", "", "")
    }
}

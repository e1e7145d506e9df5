package com.caldetia.android.ui.chat.adapter

import android.view.View

/**
 * What the small login icons of LowLoginAdapter ask of the login screen. The rows hand over the
 * clicked icon; the row listeners call the provider's own entry.
 */
interface ActionHandler {
    fun onClickLoginType(view: View)

    fun onLowFacebookClick()

    fun onGoogleClick()

    fun onKaKaoTalkClick()

    fun onHighPhoneClick()

    fun onHighNaverClick()

    fun execute()
}

package com.caldetia.android.ui.chat.adapter

/**
 * What the login rows of NewHighLoginAdapter ask of the login screen: each row starts its own
 * provider's login, and every row's divider takes the same width so the rows line up.
 */
interface LoginActionHandler {
    val dividerWidth: Int

    fun loginWithFacebook()

    fun loginWithGoogle()

    fun loginWithLine()

    fun loginWithNaver()

    fun onKaKaoTalkClicked()

    fun loginWithPhone()
}

package com.caldetia.android.ui.chat.adapter

/**
 * What the large login rows of HighLoginAdapter ask of the login screen. Each provider's row
 * starts its own login; the phone row's button gives onClick, which is the screen's action;
 * KakaoTalk and the action keep a second name that other listeners call.
 */
interface ActionHandler2 {
    fun onFacebookClick()

    fun onGoogleClick()

    fun onActionClick()

    fun onKakaoClick()

    fun onOtherClick()

    fun onLineClick()

    fun onClick() {
        onActionClick()
    }

    fun onAction() {
        onActionClick()
    }

    fun onKaKaoTalkClick() {
        onKakaoClick()
    }
}

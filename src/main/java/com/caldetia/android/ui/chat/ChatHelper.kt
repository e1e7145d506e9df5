package com.caldetia.android.ui.chat

/**
 * Holder type of the login screen's chat helper. LoginNewHomeFragment declares a lateinit field of
 * it that nothing sets or reads, so it has no members.
 */
class ChatHelper

package com.caldetia.android.ui.chat

/**
 * Holder type of the chat list's chat settings helper. ChatListFragment keeps a nullable field of
 * it that nothing sets or reads, so it has no members.
 */
class ChatSettingsHelper

/*
 * Replaces the view model's chatMessage with the given message and changes nothing else.
 */
package com.caldetia.android.ui.chat.viewModel

import com.caldetia.android.data.model.ChatMessage

fun ChatMessageViewModel.setChatMessage(chatMessage: ChatMessage) {
    this.chatMessage = chatMessage
}

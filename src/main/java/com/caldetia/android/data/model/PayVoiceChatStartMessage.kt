/*
 * Holds four nullable values describing the start of a voice chat session.
 */
package com.caldetia.android.data.model

data class PayVoiceChatStartMessage(
    val targetId: Long?,//:"被呼叫方用户id",
    val userId: Long?,//":"呼叫方用户id",
    val sign: String?,//":"音频聊天签名",
    val streamChannel: String?,//":"流id"
)

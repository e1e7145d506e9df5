package com.caldetia.android.event

/* @Description 未读消息数 */
class UnReadMessageCountEvent(val messageCount: Long)

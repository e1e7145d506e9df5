/*
 * Holds one mutable, nullable chat user id of type Long.
 */
package com.caldetia.android.event

class EnterChatEvent(var chatUserId: Long?)

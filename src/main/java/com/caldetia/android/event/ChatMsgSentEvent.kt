/*
 * Holds a single read-only Long, toUID, fixed at construction.
 */
package com.caldetia.android.event

class ChatMsgSentEvent(val toUID: Long)

/*
 * Holds a required Long match id and an optional, nullable message.
 */
package com.caldetia.android.event

class FlashOrderBannedEvent(val matchId: Long, val msg: String?)

/*
 * Holds one read-only Long match id set at construction.
 */
package com.caldetia.android.event

class FlashOrderCancelMatchEvent(val matchId: Long)

/*
 * Holds one required, read-only Long match id and nothing else.
 */
package com.caldetia.android.event

class FlashOrderNewMatchEvent(val matchId: Long)

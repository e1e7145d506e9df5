/*
 * Holds a single read-only Long match id, required at construction.
 */
package com.caldetia.android.event

class FlashOrderGrabEvent(val matchId: Long)

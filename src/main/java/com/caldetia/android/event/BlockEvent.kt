/*
 * Pairs a fixed Long id with a blocked flag that stays mutable.
 */
package com.caldetia.android.event

class BlockEvent(val id: Long, var blocked: Boolean)

/*
 * Pairs an immutable Long id with a mutable blocking flag set at construction.
 */
package com.caldetia.android.event

class UnblockedEvent(val id: Long, var blocking: Boolean)

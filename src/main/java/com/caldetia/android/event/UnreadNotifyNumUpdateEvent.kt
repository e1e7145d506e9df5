/*
 * Holds one immutable Long, num, and no check here rejects negative values.
 */
package com.caldetia.android.event

class UnreadNotifyNumUpdateEvent(val num: Long)

/*
 * Holds one immutable Long, targetUserId, set only through the constructor.
 */
package com.caldetia.android.event

class UnfollowedPlayerEvent(val targetUserId: Long)

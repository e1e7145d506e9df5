/*
 * Holds a target user id and an isCurrentPage flag that defaults to false.
 */
package com.caldetia.android.event

class FollowedPlayerEvent(
    val targetUserId: Long,
    val isCurrentPage: Boolean = false
)

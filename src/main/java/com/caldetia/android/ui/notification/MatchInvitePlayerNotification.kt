/*
 * Match invite notification; target id, match type and timestamp all default to null.
 */
package com.caldetia.android.ui.notification

class MatchInvitePlayerNotification : Notification() {
    val targetId: Long? = null
    val matchType: String? = null
    val timestamp: Long? = null
}

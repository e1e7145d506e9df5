/*
 * Instant-message notification whose isValid check requires the sender fields and the inherited
 * type and notifToUserId to be non-null.
 */
package com.caldetia.android.ui.notification

class IMNotification : Notification() {
    val title: String = ""
    val body: String = ""
    val appVersion: String = ""
    var imUid: String = ""

    /**
     * Only null counts as missing, so an empty message or nick still passes.
     */
    fun isValid(): Boolean {
        return type != null && notifToUserId != null && sendUserID != null
                && senderUserNick != null && senderUserAvatarUrl != null && message != null
    }

    var sendUserID: Long? = null
    var senderUserNick: String? = null
    var senderUserAvatarUrl: String? = null
    var message: String? = null
}

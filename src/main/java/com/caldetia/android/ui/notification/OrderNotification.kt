/*
 * Order push model whose isValid check requires ten fields. The avatar URLs, commented flag, imUid
 * and appVersion may be absent.
 */
package com.caldetia.android.ui.notification

class OrderNotification : Notification() {

    val imUid: String = ""
    var id: Long? = null
    var userId: Long? = null
    var userNick: String? = null
    var userAvatarUrl: String? = null
    var receiveUserId: Long? = null
    var receiveUserNick: String? = null
    var receiveUserAvatarUrl: String? = null
    var skillName: String? = null
    var mainStatus: Int? = null
    var title: String? = null
    var body: String? = null
    var avatarUrl: String? = null
    val appVersion: String = ""
    var commented: Boolean? = null

    /**
     * Returns false if any required field is null. For example, a payload that lacks skillName is
     * invalid even when title and body are set. The avatar URLs and commented are never checked.
     */
    fun isValid(): Boolean {
        return notifToUserId != null &&
            title != null &&
            body != null &&
            id != null &&
            userId != null &&
            userNick != null &&
            receiveUserId != null &&
            receiveUserNick != null &&
            skillName != null &&
            mainStatus != null
    }
}

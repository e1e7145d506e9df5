/*
 * Shared base for notification models: target user and type code.
 */
package com.caldetia.android.ui.notification

abstract class Notification {

    var notifToUserId: Long? = null
    var type: Short = NotificationType.UNDEFINED.type
}

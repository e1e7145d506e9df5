/*
 * Notification subtype with fixed title, body and data strings plus an assignable, nullable
 * dataBean.
 */
package com.caldetia.android.ui.notification

class FlashOrderNotification : Notification() {
    val title: String = ""
    val body:String = ""
    val data :String = ""
    var dataBean :FlashOrderNotificationData? = null
}

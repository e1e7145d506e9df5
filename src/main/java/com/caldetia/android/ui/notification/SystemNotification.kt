/*
 * Immutable, non-null title, body and channel ID for a system notification.
 */
package com.caldetia.android.ui.notification

class SystemNotification(
    val title: String,
    val body: String,
    val channelID: String
)

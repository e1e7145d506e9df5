/*
 * Notification channel kinds whose names are compared with an item's smsType string.
 */
package com.caldetia.android.data.model

enum class OrderNotificationType(type: String) {
    WHATSAPP("WHATSAPP"),SMS("SMS")
    ;
}

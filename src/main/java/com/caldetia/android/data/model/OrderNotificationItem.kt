/*
 * Parcelable notification option with a mutable selection flag and a derived hint string resource.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

import com.caldetia.android.R

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderNotificationItem(
    val smsType: String,
    val minute: Int,
    var isSelected: Boolean? = false,
) :
    Parcelable {

    /**
     * WHATSAPP gets the finish hint; any other smsType, including unknown strings, gets the expire
     * hint.
     */
    val hintTextId
        get() = if (smsType == OrderNotificationType.WHATSAPP.name)
            R.string.txt_smsnotify_on_finish
        else
            R.string.txtsms_notify_on_expire

}

/*
 * Parcelable model that holds an order value and its notification options; updateSelectd flags
 * only the items whose smsType matches, and getSelectdItem returns the first flagged one.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderNotification(
    val order: String,
    val smsTypes: List<OrderNotificationItem>,
) : Parcelable {

    fun getSelectdItem(): OrderNotificationItem? = smsTypes.firstOrNull {
        // isSelected is nullable, so null counts as unselected here.
        it.isSelected == true
    }

    fun updateSelectd(selected:String = order){
        smsTypes.forEach {
            it.isSelected = it.smsType == selected
        }
    }

}

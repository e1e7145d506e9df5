/*
 * Holds an SMS notification type and a business name that defaults to "order", and parcels both as
 * strings in that order.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class NotificationSettingBody(val smsType: String, val biz: String = "order") : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(smsType)
        parcel.writeString(biz)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationSettingBody> {
        override fun createFromParcel(parcel: Parcel): NotificationSettingBody {
            return NotificationSettingBody(
                parcel.readString() as String,
                parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<NotificationSettingBody?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a broadcast message (an auto-close value, body text, locale, icon and an action payload)
 * across Android Parcel boundaries. writeToParcel and Creator.createFromParcel must use the same
 * field order: a presence int, the autoClose int, three strings, then the action as a
 * Serializable.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.vallavan.action.ActionBean

data class GlobalBroadcastMessage(
    val autoClose: Int?,
    val bodyContent: String?,     // 广播内容
    val locale: String?,          // 语言
    val titleIcon: String?,       // 图标
    val action: ActionBean<Any>?          // Action 数据
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GlobalBroadcastMessage> = Creator()
    }

    class Creator : Parcelable.Creator<GlobalBroadcastMessage> {
        override fun createFromParcel(parcel: Parcel): GlobalBroadcastMessage {
            // The reads mirror writeToParcel. For example, autoClose = 5 is written as 1 then 5,
            // while a leading 0 means null and no second int follows.
            return GlobalBroadcastMessage(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as ActionBean<Any>?
            )
        }

        override fun newArray(size: Int): Array<GlobalBroadcastMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (autoClose == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(autoClose)
        }
        parcel.writeString(bodyContent)
        parcel.writeString(locale)
        parcel.writeString(titleIcon)
        // ActionBean must be Serializable for this call to compile, and createFromParcel casts it
        // back unchecked.
        parcel.writeSerializable(action)
    }


}

/*
 * Parcelable carrier for a shared message card with a picture, several texts, an optional end
 * time, an expiry message and an action. createFromParcel reads fields by position in exactly the
 * order writeToParcel writes them, so adding or reordering a field means changing both together.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.vallavan.action.ActionBean

data class PrivateShareMessage(
    var picture: String?, var title: String?,
    var content: String?, var buttonDisplay: String?,
    var endTime: Long?, var expireMessage: String?,
    val action: ActionBean<Any?>?
) : Parcelable {

    override fun toString(): String {
        return "PrivateShareMessage(picture=$picture, title=$title, content=$content, " +
                "buttonDisplay=$buttonDisplay, endTime=$endTime, expireMessage=$expireMessage, action=$action)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(picture)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(buttonDisplay)
        // The end time is written as a presence flag plus a long, so a null end time comes back as
        // null rather than a default number.
        if (endTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(endTime!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(expireMessage)
        // The action is stored with Java serialization and cast back on read; a null action comes
        // back as null.
        parcel.writeSerializable(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrivateShareMessage> {
        override fun createFromParcel(parcel: Parcel): PrivateShareMessage {
            return PrivateShareMessage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readString(),
                parcel.readSerializable() as ActionBean<Any?>?
            )
        }

        override fun newArray(size: Int): Array<PrivateShareMessage?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries an optional Layout and six optional strings through an Android Parcel; the four corner
 * URLs default to empty strings when the object is built in code. The parcel constructor and
 * writeToParcel must use the same order: a 0/1 flag for layout, then Layout's own fields, then
 * styleUrl, textColor and the four corner URLs. CREATOR sends framework unparcelling through the
 * parcel constructor.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class SendStyle(val layout: Layout?,
                     val styleUrl: String?,
                     val textColor: String?,
                     val leftTopUrl:String?="",
                     val leftBottomUrl:String?="",
                     val rightTopUrl:String?="",
                     val rightBottomUrl:String?=""):Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Layout.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // A 0 flag makes the reader skip Layout parsing and pass null, while 1 means Layout's own
        // bytes follow.
        if (layout == null) {
            parcel.writeInt(0)

        } else {
            parcel.writeInt(1)
            val l = layout
            l!!.writeToParcel(parcel, flags)
        }

        parcel.writeString(styleUrl)
        parcel.writeString(textColor)
        parcel.writeString(leftTopUrl)
        parcel.writeString(leftBottomUrl)
        parcel.writeString(rightTopUrl)
        parcel.writeString(rightBottomUrl)

    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendStyle> {
        override fun createFromParcel(parcel: Parcel): SendStyle {
            return SendStyle(parcel)
        }

        override fun newArray(size: Int): Array<SendStyle?> {
            return arrayOfNulls(size)
        }
    }

}

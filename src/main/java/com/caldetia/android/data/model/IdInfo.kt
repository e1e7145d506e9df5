/*
 * Carries one identity entry through a Parcel. It writes the four strings, the nullable selected
 * flag and valueNew in one order, and createFromParcel repeats that order argument by argument.
 * isICNumber is derived from type and is not parcelled.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class IdInfo(
    var value: String?,
    val type: String?,
    val name: String?,
    val desc: String?,
    var selected: Boolean?,
    var valueNew: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(desc)
        // selected is written as 0 for null, or as 1 followed by 1 or 0 for true or false, and the
        // read side mirrors this.
        val selected = this.selected
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected) 1 else 0)
        }
        parcel.writeString(valueNew)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * True only when type equals "IC" exactly. A null or differently cased type gives false.
     */
    val isICNumber: Boolean
        get() = type == "IC"

    companion object CREATOR : Parcelable.Creator<IdInfo> {
        override fun createFromParcel(parcel: Parcel): IdInfo {
            return IdInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IdInfo?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Models one selectable deletion reason, including optional free text, and parcels its five fields
 * in declaration order, with each boolean stored as 1 or 0.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class DeleteAccountReason(
    val reason: String,
    val reasonResIdString: String,
    var isSelected: Boolean = false,
    val isOther: Boolean = false,
    var otherReason: String? = ""
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(reason)
        out.writeString(reasonResIdString)
        out.writeInt(if(isSelected) 1 else 0)
        out.writeInt(if(isOther) 1 else 0)
        out.writeString(otherReason)
    }

    companion object CREATOR : Parcelable.Creator<DeleteAccountReason> {
        override fun createFromParcel(parcel: Parcel): DeleteAccountReason {
            // Both required strings are asserted with !!, so a null there throws; any non-zero int
            // reads back as true, and otherReason can come back null despite its empty default.
            return DeleteAccountReason(parcel.readString()!!, parcel.readString()!!,
                parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString())
        }

        override fun newArray(size: Int): Array<DeleteAccountReason?> {
            return arrayOfNulls(size)
        }
    }

}

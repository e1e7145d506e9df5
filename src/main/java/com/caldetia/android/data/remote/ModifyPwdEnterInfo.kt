/*
 * Holds an error code and two optional integers, parcelled as the string, then for each integer a
 * 0/1 flag and, only when present, the value.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable

data class ModifyPwdEnterInfo constructor(
    val errorCode: String?,
    val limitDay: Int?,
    val show: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorCode)
        // writeInt cannot carry null, so a flag comes first: limitDay = 7 writes 1 then 7, and
        // null writes only 0.
        if (limitDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(limitDay)
        }
        if (show == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(show)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ModifyPwdEnterInfo> {
        override fun createFromParcel(parcel: Parcel): ModifyPwdEnterInfo {
            return ModifyPwdEnterInfo(
                parcel.readString(),
                parcel.readInt().let {
                    // A value is read only after a nonzero flag, which keeps the reader in step
                    // with the writer.
                    if (it == 0) null else parcel.readInt()
                },
                parcel.readInt().let {
                    if (it == 0) null else parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<ModifyPwdEnterInfo?> = arrayOfNulls(size)
    }

}

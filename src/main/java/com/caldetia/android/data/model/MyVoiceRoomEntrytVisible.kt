/*
 * Parcels one Boolean flag, manageShow, encoding true as the int 1 and false as 0.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class MyVoiceRoomEntrytVisible(
    val manageShow: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (manageShow) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<MyVoiceRoomEntrytVisible> {
        override fun createFromParcel(parcel: Parcel): MyVoiceRoomEntrytVisible =
            MyVoiceRoomEntrytVisible(
                manageShow = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<MyVoiceRoomEntrytVisible?> =
            arrayOfNulls(size)
    }
}

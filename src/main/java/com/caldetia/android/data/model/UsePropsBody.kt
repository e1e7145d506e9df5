/*
 * Holds three nullable strings (effect id, effect type and group key), copies them into a Parcel
 * and has Creator read them back.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class UsePropsBody(
    var effectId: String?,
    var effectType: String?,
    var groupKey: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(effectId)
        parcel.writeString(effectType)
        // No presence flags are needed because writeString records null itself. The read order in
        // createFromParcel must match this write order exactly, or values land in the wrong
        // fields.
        parcel.writeString(groupKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UsePropsBody> {
        override fun createFromParcel(parcel: Parcel): UsePropsBody {
            return UsePropsBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UsePropsBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UsePropsBody> = Creator()
    }

}

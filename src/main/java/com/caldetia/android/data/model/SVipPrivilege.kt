/*
 * Holds a privilege's nullable pic and name strings and carries them through an Android Parcel.
 * SVipRelegationInfo writes its privilege list as a run of these entries.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

data class SVipPrivilege(val pic: String?, val name: String?): Parcelable {
    override fun toString(): String {
        return "SVipPrivilege(pic=$pic, name=$name)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SVipPrivilege> =
            object : Parcelable.Creator<SVipPrivilege> {
                // Reads pic and then name, the order writeToParcel uses. Swapping either side
                // would put each value into the other field.
                override fun createFromParcel(parcel: android.os.Parcel): SVipPrivilege = SVipPrivilege(
                    parcel.readString(), parcel.readString()
                )
                override fun newArray(size: Int) = arrayOfNulls<SVipPrivilege>(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(pic)
        parcel.writeString(name)
    }
}

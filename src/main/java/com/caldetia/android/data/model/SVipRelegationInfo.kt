/*
 * Holds an optional end time, level, name and privilege list and writes them into an Android
 * Parcel. The two numbers and the list each sit behind an int presence flag, while the name relies
 * on writeString's own null handling. createFromParcel must read every flag and value in the same
 * order that writeToParcel writes them.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

data class SVipRelegationInfo(
    val endTime: Long?,
    val svipLevel: Int?,
    val svipName: String?,
    val privilegeList: List<SVipPrivilege>?
): Parcelable {
    override fun toString(): String {
        return "SVipRelegationInfo(endTime=$endTime, svipLevel=$svipLevel, svipName=$svipName, " +
                "privilegeList=$privilegeList)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SVipRelegationInfo> =
            object : Parcelable.Creator<SVipRelegationInfo> {
                // Kotlin evaluates the arguments left to right, so each presence flag is read just
                // before its value, which matches writeToParcel.
                override fun createFromParcel(parcel: android.os.Parcel): SVipRelegationInfo {
                    return SVipRelegationInfo(
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else {
                            // The size comes before the items. For example, a two-entry list
                            // arrives as 1, 2, then pic and name for the first entry, then pic and
                            // name for the second.
                            val size = parcel.readInt()
                            val list = ArrayList<SVipPrivilege>(size)
                            for (index in 0 until size) {
                                list.add(SVipPrivilege.CREATOR.createFromParcel(parcel))
                            }
                            list
                        }
                    )
                }
                override fun newArray(size: Int) = arrayOfNulls<SVipRelegationInfo>(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        if (endTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endTime)
        }
        if (svipLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(svipLevel)
        }
        parcel.writeString(svipName)
        if (privilegeList == null) {
            parcel.writeInt(0)
        } else {
            // presence flag, size, then the items
            parcel.writeInt(1)
            parcel.writeInt(privilegeList.size)
            val it = privilegeList.iterator()
            while (it.hasNext()) {
                // Each privilege writes its two strings inline, with no separator between entries.
                it.next().writeToParcel(parcel, flags)
            }
        }
    }
}

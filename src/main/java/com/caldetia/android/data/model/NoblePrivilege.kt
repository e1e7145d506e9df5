/*
 * Describes one privilege entry with an optional list of NoblePrivilegeInfo items and makes it
 * Parcelable. Items are written inline by their own writeToParcel and read back through
 * NoblePrivilegeInfo.CREATOR, so this format depends on that class staying symmetric.
 * currentNobleLevelLocal is the only var and can change after construction. It is parcelled the
 * same way as sort.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class NoblePrivilege(
    val contentInfos: List<NoblePrivilegeInfo>?,
    /**
     * 贵族特权名称
     */
    val privilegeName: String?,
    /**
     * 贵族特权图片
     */
    val privilegePic: String?,
    /**
     * 贵族特权类型
     */
    val privilegeType: String?,
    val sort: Int?,
    var currentNobleLevelLocal: Int?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.run {
            if (readInt() == 0) {
                null
            } else {
                // The stored count drives the loop. A count of 3 makes three createFromParcel
                // calls, each consuming one item's bytes in order.
                val size = readInt()
                val list = ArrayList<NoblePrivilegeInfo>(size)
                for (index in 0 until size) {
                    // Works only if NoblePrivilegeInfo reads exactly what its writeToParcel wrote;
                    // any mismatch misaligns the strings that follow.
                    list.add(NoblePrivilegeInfo.CREATOR.createFromParcel(this))
                }
                list
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then the element count and each element
        contentInfos.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(size)
                for (info in this) {
                    // Each item appends its fields straight into this parcel, with no length
                    // prefix per item.
                    info.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(privilegeName)
        parcel.writeString(privilegePic)
        parcel.writeString(privilegeType)
        sort.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        // The local level is written too, so a value set on the mutable field survives a round
        // trip.
        currentNobleLevelLocal.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NoblePrivilege> {
            override fun createFromParcel(parcel: Parcel): NoblePrivilege {
                return NoblePrivilege(parcel)
            }

            // Returns an array of nulls for the framework to fill.
            override fun newArray(size: Int): Array<NoblePrivilege?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds one privilege entry as nullable fields and flattens it into an Android Parcel.
 * writeToParcel writes the fields in declaration order, and the nested Creator reads them back in
 * exactly that order. Any field added or reordered on one side must change on the other side too.
 * The companion CREATOR is the static field Android looks up to rebuild instances.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class NoblePrivilegeInfo(
    val contentDes: String?,
    val contentId: Int?,
    val contentName: String?,
    val contentPic: String?,
    val minUnlockNobleLevel: Int?,
    val nobleLevel: Int?,
    val privilegeType: String?,
    var minUnlockNobleNameLocal: String?
): Parcelable {
    /**
     * Zero means the parcelled contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    // Nullable numbers are preceded by a presence flag: 0 for null, 1 followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contentDes)
        if ( contentId == null ) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // contentId is a val, so the null check above smart-casts it to Int here without
            // needing !!.
            out.writeInt(contentId)
        }
        out.writeString(contentName)
        out.writeString(contentPic)
        if ( minUnlockNobleLevel == null ) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(minUnlockNobleLevel)
        }
        if ( nobleLevel == null ) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(nobleLevel)
        }
        out.writeString(privilegeType)
        // Written last, so it must stay the final readString in createFromParcel.
        out.writeString(minUnlockNobleNameLocal)
    }
    class Creator : Parcelable.Creator<NoblePrivilegeInfo> {
        override fun createFromParcel(parcel: Parcel): NoblePrivilegeInfo {
            // Arguments evaluate left to right, so each flag read comes just before its value. For
            // example, a null contentId was written as 0, readInt returns 0 and no value is
            // consumed, so the next read is contentName.
            return NoblePrivilegeInfo(
                parcel.readString(),
                if ( parcel.readInt() == 0 ) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if ( parcel.readInt() == 0 ) null else parcel.readInt(),
                if ( parcel.readInt() == 0 ) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<NoblePrivilegeInfo?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoblePrivilegeInfo> = Creator()
    }
}

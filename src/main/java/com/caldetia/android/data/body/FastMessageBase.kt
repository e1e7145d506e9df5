/*
 * Base type for fast message entries whose fields are all nullable and mutable, with a Moshi
 * adapter generated for JSON and hand-written Parcel support. Nullable numbers and the Boolean are
 * parcelled as a presence int followed by the value. createFromParcel must read the fields in
 * exactly the order writeToParcel writes them.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FastMessageBase(
    var contentType: String? = null,
    var createTime: Long? = null,
    var dataKey: String? = null,
    var timeKey: String? = null,
    var userId: Long? = null,
    var auditStatus: Int? = null,
    var isSelected: Boolean? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FastMessageBase> {
        override fun createFromParcel(parcel: Parcel): FastMessageBase {
            return FastMessageBase(
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readLong() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readLong() },
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
            )
        }

        override fun newArray(size: Int): Array<FastMessageBase?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentType)
        if (createTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createTime!!)
        }
        parcel.writeString(dataKey)
        parcel.writeString(timeKey)
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId!!)
        }
        if (auditStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(auditStatus!!)
        }
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as 1 or 0 after its flag, so true parcels as 1,1, false as 1,0
            // and null as a single 0.
            parcel.writeInt((if (isSelected!!) 1 else 0))
        }
    }
}

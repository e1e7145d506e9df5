/*
 * Holds an award record with id, task id, name, description and an optional creation time. It is
 * parceled as four nullable strings followed by a long guarded by a marker. getCreateTimeLong
 * gives callers a non-null time.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class NPTAward(
    var id: String?,
    var taskId: String?,
    var name: String?,
    var desc: String?,
    var createTime: Long?
) : Parcelable {

    fun getCreateTimeLong(): Long {
        // A null createTime becomes 0L, so callers cannot tell a missing time from a zero
        // timestamp.
        return createTime ?: 0L
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(taskId)
            writeString(name)
            writeString(desc)
            // Because createTime is a var, it is checked and then asserted with !!; marker 1 is
            // followed by the long, while marker 0 is followed by nothing.
            if (createTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(createTime!!)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<NPTAward> {
        override fun createFromParcel(parcel: Parcel): NPTAward =
            NPTAward(
                id = parcel.readString(),
                taskId = parcel.readString(),
                name = parcel.readString(),
                desc = parcel.readString(),
                createTime = if (parcel.readInt() == 0) null else parcel.readLong()
            )

        override fun newArray(size: Int): Array<NPTAward?> =
            arrayOfNulls(size)
    }
}

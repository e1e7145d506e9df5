/*
 * Carries two optional counts through Android Parcels as a presence flag plus a value for each, so
 * null survives the trip; reading must follow the writing order field by field.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.c_2

data class AttentionCount(
    var follewCount: Int? = null,
    var follewerCount: Int? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AttentionCount> {
        override fun createFromParcel(parcel: Parcel): AttentionCount {
            // A zero flag yields null and reads nothing more; any other flag consumes the next
            // int, so 1 then 42 gives 42.
            return AttentionCount(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AttentionCount?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (follewCount == null) out.writeInt(0) else c_2.writeIntAndInt(out, 1, follewCount!!)
        if (follewerCount == null) out.writeInt(0) else c_2.writeIntAndInt(out, 1, follewerCount!!)
    }
}

/*
 * Parcels four optional settings: two show booleans, a room id and a play switch. Every field, the
 * booleans included, is preceded by an int flag. The booleans are read back as ints, where any
 * non-zero value means true, so the parcel holds no native boolean values.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.b_2
import com.caldetia.android.ui.follow.FollowUtils

class LiveRoomConfig(var feedShow: Boolean?, var liveShow: Boolean?, var liveRoomId: Long?, var play: Boolean?) : Parcelable {
    companion object CREATOR: Parcelable.Creator<LiveRoomConfig> {
        override fun createFromParcel(parcel: Parcel): LiveRoomConfig {
            // Each boolean is read as two ints, a flag and then a value. For feedShow = false the
            // reader sees 1 then 0 and yields false, while a lone 0 yields null.
            return LiveRoomConfig(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }
        override fun newArray(size: Int): Array<LiveRoomConfig?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    // Nullable values are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The field order here must match the four reads in createFromParcel. Swapping any two
        // lines would shift every later read.
        feedShow?.let { b_2.writeIntAndBoolean(dest, 1, it) } ?: dest.writeInt(0)
        liveShow?.let { b_2.writeIntAndBoolean(dest, 1, it) } ?: dest.writeInt(0)
        liveRoomId?.let { FollowUtils.writeIntAndLong(dest, 1, it) } ?: dest.writeInt(0)
        play?.let { b_2.writeIntAndBoolean(dest, 1, it) } ?: dest.writeInt(0)
    }
}

/*
 * Carries a room id, a state code and a text across Android Parcels. writeToParcel and
 * createFromParcel must agree field by field. Each nullable number is preceded by an int flag,
 * where 0 means null, and the text is a plain nullable string.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.c_2
import com.caldetia.android.ui.follow.FollowUtils

class LiveOnRoomBody(
    var roomId: Long?, var state: Int?, var text: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LiveOnRoomBody> {
        override fun createFromParcel(parcel: Parcel): LiveOnRoomBody {
            // Reads in write order: a flag then a long for roomId, a flag then an int for state,
            // then the text. A zero flag means no value follows, so the next read moves straight
            // to the next field.
            return LiveOnRoomBody(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LiveOnRoomBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        roomId?.let { FollowUtils.writeIntAndLong(this, 1, it) } ?: writeInt(0)
        state?.let { c_2.writeIntAndInt(this, 1, it) } ?: writeInt(0)
        writeString(text)
    }
}

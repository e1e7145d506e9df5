/*
 * Holds an optional message, three ids, a seconds count and two nested parcelable objects, and
 * moves them through a Parcel. writeToParcel and Creator.createFromParcel share one fixed field
 * order, so changing one without the other makes every later field misread. Two getters turn a
 * missing room or user id into 0.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.c_2
import com.caldetia.android.ui.follow.FollowUtils

data class FollowInRoomData(
    val content: String?,
    val followId: Long?,
    val followInfo: FollowInfo?,
    val popSeconds: Int?,
    val roomId: Long?,
    val userId: Long?,
    val userInfo: FollowUserInfo?
) : Parcelable {

    val followingRoomId: Long
        get() {
            // A null roomId comes back as 0, so callers cannot tell a missing id from a real id of
            // 0.
            return this.roomId ?: 0L
        }

    val followingUserId: Long
        get() {
            return this.userId ?: 0L
        }

    override fun describeContents(): Int = 0

    // Each nullable field is preceded by a presence flag: 0 for null, 1 when a value follows.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // No flag precedes this field because Parcel.writeString stores null itself; it is the
        // first value read back.
        out.writeString(this.content)
        if (this.followId == null) {
            out.writeInt(0)
        } else {
            // The reader expects an int flag and then a long at this spot, so this call's output
            // must match that layout.
            FollowUtils.writeIntAndLong(out, 1, this.followId)
        }
        if (this.followInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.followInfo.writeToParcel(out, flags)
        }
        if (this.popSeconds == null) {
            out.writeInt(0)
        } else {
            // Read back as an int flag followed by an int.
            c_2.writeIntAndInt(out, 1, this.popSeconds)
        }
        if (this.roomId == null) {
            out.writeInt(0)
        } else {
            FollowUtils.writeIntAndLong(out, 1, this.roomId)
        }
        if (this.userId == null) {
            out.writeInt(0)
        } else {
            FollowUtils.writeIntAndLong(out, 1, this.userId)
        }
        if (this.userInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.userInfo.writeToParcel(out, flags)
        }
    }

    class Creator : android.os.Parcelable.Creator<FollowInRoomData> {

        override fun createFromParcel(parcel: Parcel): FollowInRoomData {
            // Arguments follow the write order, and a 0 flag yields null without reading a value:
            // a null roomId uses one int, and the next read is userId's flag.
            return FollowInRoomData(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else FollowInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() != 0) FollowUserInfo.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<FollowInRoomData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FollowInRoomData> = Creator()
    }
}

/*
 * Carries a room-follow event (sender, target users and follow state) between Android components
 * as a Parcelable. The derived getters compare stored ids with CurrentUserHelper.currentUserId and
 * treat a null id as 0. The Parcel constructor and writeToParcel must keep the same field order.
 * Every nullable non-string field is preceded by an int flag, 0 for null and 1 for present.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.caldetia.android.ui.utils.CurrentUserHelper

data class FollowRoomV2Message(
    var content: String?,
    var nick: String?,
    var userId: Long?,
    var targets: List<FollowUserInfoMessage>?,
    var isFollowingRoom: Boolean?
) : Parcelable {
    // Comma-separated ids of the targets, leaving out the current user
    val targetIds: String?
        get() = if (targets.isNullOrEmpty()) {
            null
        } else {
            // Starts empty so the first kept id is written without a leading comma. If every
            // target is the current user, the result is an empty string, not null. Example: target
            // ids 5, null and 7 with current user 7 give "5,0".
            var targetIds = ""
            for (userInfoMessage in targets!!) {
                val id = userInfoMessage.userId ?: 0L
                if (id != CurrentUserHelper.currentUserId) {
                    if (TextUtils.isEmpty(targetIds)) {
                        targetIds = id.toString()
                    } else {
                        targetIds += "," + id
                    }
                }
            }
            targetIds
        }
    val isCurrentSenderMessage: Boolean
        get() = (userId ?: 0L) == CurrentUserHelper.currentUserId
    val isNowFollowingRoom: Boolean
        get() = isFollowingRoom ?: false

    /**
     * Reads the fields in writeToParcel order. The targets branch reads a count, then builds each
     * entry with FollowUserInfoMessage.CREATOR, which consumes that entry's own fields in turn.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<FollowUserInfoMessage>(size).apply {
                repeat(size) { add(FollowUserInfoMessage.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(nick)
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId!!)
        }
        if (targets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(targets!!.size)
            for (target in targets!!) {
                target.writeToParcel(parcel, flags)
            }
        }
        if (isFollowingRoom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFollowingRoom!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FollowRoomV2Message> {
        override fun createFromParcel(parcel: Parcel): FollowRoomV2Message {
            return FollowRoomV2Message(parcel)
        }

        override fun newArray(size: Int): Array<FollowRoomV2Message?> {
            return arrayOfNulls(size)
        }
    }
}

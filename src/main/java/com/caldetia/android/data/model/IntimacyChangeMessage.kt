/*
 * Carries an intimacy update between two users. It lets callers test whether the update concerns
 * the current user and a given peer, and it flattens itself into a Parcel. Each nullable field is
 * stored as a presence int and, when non-null, its value. createFromParcel reads the fields back
 * in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.c_2
import com.caldetia.android.ui.follow.FollowUtils
import com.caldetia.android.ui.utils.CurrentUserHelper

data class IntimacyChangeMessage(
    val userId: Long?,
    val targetId: Long?,
    val intimacy: Int?,
    val intimacyLevel: Int?,
    val timestamp: Long?,
) : Parcelable {

    /**
     * Returns true when the current user and tId are the two sides of this message, in either
     * direction. Example with userId 5 and targetId 9: current 5 with tId 9 gives true, and
     * current 9 with tId 5 also gives true.
     */
    fun checkId(tId: Long?): Boolean {
        var status = false
        // If either stored side is null, the result stays false. A null tId can then never match,
        // because the other side is known to be non-null.
        if (userId != null && targetId != null) {
            val currentUserId = CurrentUserHelper.getCurrentUserId()
            if ((userId != null && currentUserId == userId && targetId == tId)
                || (targetId != null && currentUserId == targetId && userId == tId)
            ) {
                status = true
            }
        }

        return status
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match createFromParcel exactly: userId, targetId, intimacy,
     * intimacyLevel, timestamp. A lone 0 marks a null field and no value follows it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.userId == null) dest.writeInt(0) else FollowUtils.writeIntAndLong(dest, 1, this.userId)
        if (this.targetId == null) dest.writeInt(0) else FollowUtils.writeIntAndLong(dest, 1, this.targetId)
        if (this.intimacy == null) dest.writeInt(0) else c_2.writeIntAndInt(dest, 1, this.intimacy)
        if (this.intimacyLevel == null) dest.writeInt(0) else c_2.writeIntAndInt(dest, 1, this.intimacyLevel)
        if (this.timestamp == null) dest.writeInt(0) else FollowUtils.writeIntAndLong(dest, 1, this.timestamp)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IntimacyChangeMessage> {

            override fun createFromParcel(source: Parcel): IntimacyChangeMessage {
                return IntimacyChangeMessage(
                    if (source.readInt() == 0) {
                        null
                    } else {
                        source.readLong()
                    },
                    if (source.readInt() == 0) {
                        null
                    } else {
                        source.readLong()
                    },
                    if (source.readInt() == 0) {
                        null
                    } else {
                        source.readInt()
                    },
                    if (source.readInt() == 0) {
                        null
                    } else {
                        source.readInt()
                    },
                    if (source.readInt() == 0) {
                        null
                    } else {
                        source.readLong()
                    },
                )
            }

            override fun newArray(size: Int): Array<IntimacyChangeMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Wraps a single nullable LiveRoomUserRoleInfo for parceling. A 0/1 flag is written first, and
 * when it is 1 the nested object's own fields follow inline. Reading checks the flag and hands the
 * parcel to the nested CREATOR.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class LiveRoomRoleConfig(    //用户角色信息
    var userRoleInfo: LiveRoomUserRoleInfo?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            val userRoleInfo = this@LiveRoomRoleConfig.userRoleInfo
            if (userRoleInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The same parcel and flags are passed down, so the nested fields sit directly
                // after the flag with no length prefix.
                userRoleInfo.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveRoomRoleConfig> = Creator()
    }

    class Creator : Parcelable.Creator<LiveRoomRoleConfig> {
        override fun createFromParcel(parcel: Parcel): LiveRoomRoleConfig {
            // A flag of 0 gives null without touching the parcel any further.
            return LiveRoomRoleConfig(if (parcel.readInt() == 0) null else LiveRoomUserRoleInfo.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<LiveRoomRoleConfig?> {
            val arr = arrayOfNulls<com.caldetia.android.data.model.LiveRoomRoleConfig>(size)
            return arr
        }
    }
}

/*
 * Carries one followed user's profile, membership, verification, online and live details and
 * flattens it into an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel walk the
 * constructor fields in the same order, because a Parcel holds no field names and each read simply
 * consumes the next value. Strings go through writeString and readString, while each other
 * nullable field is preceded by an int flag: 0 means null, 1 means the value follows. OnlineInfo
 * and AnchorLiveInfo are embedded inline via their own writeToParcel and CREATOR.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FollowItem(
    val avatarUrl: String? = "",
    var mutual: Boolean,
    val nickname: String? = "",
    val userId: Long,
    val intro: String? = "",
    val vipLevel: Int?,
    val svipLevel: Int?,
    val svipEndTime: Long?,
    val boxId: Int?,
    var verifyType: Int? = 0,
    var isPlayer: Boolean? = false,
    var verifyDescrib: String? = "",
    var onlineInfo: OnlineInfo? = null,// 在线状态
    val liveInfo: AnchorLiveInfo? = null,//当前是否直播
    var onlineReminder: Boolean? = false
) : Parcelable{

    /**
     * True only when verifyType equals 3; null or any other value returns false.
     */
    fun isKOL(): Boolean{
        return verifyType == 3
    }

    companion object CREATOR : Parcelable.Creator<FollowItem> {
        override fun createFromParcel(parcel: Parcel): FollowItem {
            // Arguments are positional in constructor order, mirroring writeToParcel: a vipLevel
            // of 5 was written as 1 then 5, so the nonzero flag lets the next readInt return 5,
            // whereas a 0 flag yields null and consumes just that one int.
            return FollowItem(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                if(parcel.readInt()==0) null else parcel.readLong(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                if(parcel.readInt()==0) null else parcel.readInt()!=0,
                parcel.readString(),
                if(parcel.readInt()==0) null else OnlineInfo.CREATOR.createFromParcel(parcel),
                if(parcel.readInt()==0) null else AnchorLiveInfo.CREATOR.createFromParcel(parcel),
                if(parcel.readInt()==0) null else parcel.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<FollowItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        // mutual is non-null, so it is a single int with no presence flag.
        parcel.writeInt(if (mutual) 1 else 0)
        parcel.writeString(nickname)
        parcel.writeLong(userId)
        parcel.writeString(intro)

        if(vipLevel == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(vipLevel)
        }

        if(svipLevel == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(svipLevel)
        }

        if(svipEndTime == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeLong(svipEndTime)
        }

        if(boxId == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(boxId)
        }

        if(verifyType == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(verifyType!!)
        }

        if(isPlayer == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            // After the flag, the Boolean itself is a second int, 1 for true and 0 for false.
            parcel.writeInt(if(isPlayer == true) 1 else 0)
        }

        parcel.writeString(verifyDescrib)

        if(onlineInfo == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            // The nested object's fields are written inline here, so their length varies and any
            // reorder would misalign every later read.
            onlineInfo!!.writeToParcel(parcel, flags)
        }

        if(liveInfo == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            liveInfo.writeToParcel(parcel, flags)
        }

        if(onlineReminder == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(if(onlineReminder == true) 1 else 0)
        }
    }
}

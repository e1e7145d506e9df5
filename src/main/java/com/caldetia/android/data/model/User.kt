/*
 * Holds one user as a Room row in the "user" table, as a Moshi JSON model and as a Parcelable for
 * passing between Android components. The parcel constructor must read values in exactly the order
 * writeToParcel writes them. Nullable numbers, the nullable Boolean and onlineInfo each go behind
 * an int presence flag. CREATOR turns parcels back into users by calling that constructor.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * The columns of the embedded onlineInfo are stored in this same table rather than a separate one.
 */
@Entity(tableName = "user")
data class User(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "avatar_url")
    var avatarUrl: String = "",
    @ColumnInfo(name = "nick")
    var nick: String = "",
    @ColumnInfo(name = "is_player")
    var isPlayer: Boolean = false,
    @ColumnInfo(name = "im_uid")
    var imUid: String = "",
    @ColumnInfo(name = "app_version")
    var appVersion: String = "",
    @ColumnInfo(name = "country_name")
    var countryName: String = "",
    @ColumnInfo(name = "user_no")
    var no: String = "",
    @ColumnInfo(name = "is_active")
    var isActive: Boolean = false,
    @ColumnInfo(name = "vipLevel")
    var vipLevel: Int? = 0,

    @ColumnInfo(name = "boxId")
    var boxId: Int? = 0,
    @Embedded
    @Json(name = "onlineInfo")
    var onlineInfo: OnlineInfo? = null,// 在线信息
    @ColumnInfo(name = "verifyType")
    var verifyType: Int? = 0, //认证类型
    @ColumnInfo(name = "verifyDescrib")
    var verifyDescrib: String? = "", //认证
    @ColumnInfo(name = "kolChatStatus")
    var kolChatStatus: String? = "",//	聊天状态
    @ColumnInfo(name = "noble")
    var noble: String? = "",
    @ColumnInfo(name = "liveRoomId")
    var liveRoomId: Long? = 0,
    @ColumnInfo(name = "svipLevel")
    var svipLevel: Int? = 0,
    @ColumnInfo(name = "svipEndTime")
    var svipEndTime: Long? = 0,

    @ColumnInfo(name = "is_wool")
    var isWool: Boolean = false,

    @ColumnInfo(name = "isFriendMode")
    var isFriendMode: Boolean? = false
): Parcelable {

    // Always the same value as id, so chat code and storage share one key.
    val chatUserId: Long
        get() = id

    // The data-class copy is shallow, so the copy and the original share the same onlineInfo
    // object.
    fun copyUser() = copy()

    // Each argument consumes the next value from the parcel, so reordering one line shifts every
    // later field. The !! on the first strings holds because writeToParcel writes those non-null
    // properties. A flag of 0 gives null: vipLevel null is written as just 0 and read back as
    // null, while vipLevel 3 is written as 1 then 3.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) OnlineInfo.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readInt() != 0,
        if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
    ) {
    }

    // Any property added to the class has to be written here and read at the matching position in
    // the parcel constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(avatarUrl)
        parcel.writeString(nick)
        parcel.writeInt(if (isPlayer) 1 else 0)
        parcel.writeString(imUid)
        parcel.writeString(appVersion)
        parcel.writeString(countryName)
        parcel.writeString(no)
        parcel.writeInt(if (isActive) 1 else 0)
        // A flag of 0 means null with no value following, and a flag of 1 means the value comes
        // next.
        if (vipLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vipLevel!!)
        }
        if (boxId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(boxId!!)
        }
        if (onlineInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // OnlineInfo writes its own fields inline here, and the constructor reads them back
            // through OnlineInfo.CREATOR.
            onlineInfo!!.writeToParcel(parcel, flags)
        }
        if (verifyType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(verifyType!!)
        }
        // writeString accepts null for these nullable strings, so they need no presence flag.
        parcel.writeString(verifyDescrib)
        parcel.writeString(kolChatStatus)
        parcel.writeString(noble)

        if (liveRoomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(liveRoomId!!)
        }
        if (svipLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(svipLevel!!)
        }
        if (svipEndTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(svipEndTime!!)
        }
        parcel.writeInt(if (isWool) 1 else 0)

        // Written as two ints: true becomes 1,1, false becomes 1,0 and null becomes a single 0.
        if (isFriendMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFriendMode==true) 1 else 0)
        }
    }

    // Returning 0 reports no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // A missing isFriendMode counts as no friend relation.
    fun isFriendRelation(): Boolean {
        return isFriendMode?:false
    }

    // Android looks up the static CREATOR field by that name to rebuild users from a parcel.
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}

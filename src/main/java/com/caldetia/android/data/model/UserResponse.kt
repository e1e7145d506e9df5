/*
 * Holds a user record and lets it travel between Android components as a Parcelable. The parcel
 * constructor must read fields in exactly the order writeToParcel writes them. Each nullable
 * non-string field is preceded by a 1/0 presence flag. The user property turns the record into a
 * User, reducing nobleInfo to JSON and liveInfo to its room id.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.utils.GsonConverter

data class UserResponse(
    val id: Long,
    var avatarUrl: String = "",
    var nick: String = "",
    var isPlayer: Boolean = false,
    var imUid: String = "",
    var appVersion: String = "",
    var countryName: String = "",
    var no: String = "",
    var isActive: Boolean = false,
    var vipLevel: Int? = 0,
    var boxId: Int? = 0,
    var onlineInfo: OnlineInfo? = null,
    var verifyType: Int? = 0,
    var verifyDescrib: String? = "",
    var kolChatStatus: String? = "",
    var nobleInfo: NobleSimpleInfo? = null,
    val liveInfo: AnchorLiveInfo? = null,
    var svipLevel: Int? = 0,
    var svipEndTime: Long? = null,
    var isWool: Boolean? = false,
    var onlineReminder: Boolean? = false,
    var isFriendMode: Boolean? = false
) : Parcelable {

    /**
     * The first seven strings are asserted non-null, so a null read there throws. For a flagged
     * field, a leading 0 yields null and its value is never read, so the next read starts on the
     * following field.
     */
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
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else OnlineInfo.CREATOR.createFromParcel(this) },
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.run { if (readInt() == 0) null else NobleSimpleInfo.CREATOR.createFromParcel(this) },
        parcel.run { if (readInt() == 0) null else AnchorLiveInfo.CREATOR.createFromParcel(this) },
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else readLong() },
        parcel.run { if (readInt() == 0) null else readInt() != 0 },
        parcel.run { if (readInt() == 0) null else readInt() != 0 },
        parcel.run { if (readInt() == 0) null else readInt() != 0 },
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A new User is built on every access. A null nobleInfo stays null, a missing liveInfo gives
     * room id 0L, and null isWool or isFriendMode become false. onlineReminder is not passed on.
     */
    val user: User
        get() = User(
            id,
            avatarUrl,
            nick,
            isPlayer,
            imUid,
            appVersion,
            countryName,
            no,
            isActive,
            vipLevel,
            boxId,
            onlineInfo,
            verifyType,
            verifyDescrib,
            kolChatStatus,
            nobleInfo?.let { GsonConverter.toJson(it) },
            liveInfo?.roomId ?: 0L,
            svipLevel,
            svipEndTime,
            isWool ?: false,
            isFriendMode ?: false
        )

    /**
     * Example: vipLevel = 5 writes 1 then 5, while a null vipLevel writes only 0. verifyDescrib
     * and kolChatStatus carry no flag because writeString accepts null and readString returns it.
     */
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
        // apply returns its non-null receiver, so the elvis branch writing 0 runs only when the
        // field is null.
        vipLevel?.apply {
            parcel.writeInt(1)
            parcel.writeInt(vipLevel!!)
        } ?: parcel.writeInt(0)

        boxId?.apply {
            parcel.writeInt(1)
            parcel.writeInt(boxId!!)
        } ?: parcel.writeInt(0)

        // The nested object writes its own fields inline, and the constructor reads them back
        // through OnlineInfo.CREATOR from the same parcel position.
        onlineInfo?.apply {
            parcel.writeInt(1)
            onlineInfo!!.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        verifyType?.apply {
            parcel.writeInt(1)
            parcel.writeInt(verifyType!!)
        } ?: parcel.writeInt(0)

        parcel.writeString(verifyDescrib)
        parcel.writeString(kolChatStatus)

        nobleInfo?.apply {
            parcel.writeInt(1)
            nobleInfo!!.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        liveInfo?.apply {
            parcel.writeInt(1)
            liveInfo.writeToParcel(parcel,flags)
        } ?: parcel.writeInt(0)

        svipLevel?.apply {
            parcel.writeInt(1)
            parcel.writeInt(svipLevel!!)
        } ?: parcel.writeInt(0)

        svipEndTime?.apply {
            parcel.writeInt(1)
            parcel.writeLong(svipEndTime!!)
        } ?: parcel.writeInt(0)

        // The flag and the 1/0 value are separate, so null, false and true each read back as
        // themselves.
        isWool?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (isWool!!) 1 else 0)
        } ?: parcel.writeInt(0)

        onlineReminder?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (onlineReminder!!) 1 else 0)
        } ?: parcel.writeInt(0)

        isFriendMode?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (isFriendMode!!) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    /**
     * Android locates the Parcelable.Creator through the static CREATOR field, which this named
     * companion object provides. newArray returns an array of the requested size filled with
     * nulls.
     */
    companion object CREATOR : Parcelable.Creator<UserResponse> {
        override fun createFromParcel(parcel: Parcel): UserResponse {
            return UserResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserResponse?> {
            return arrayOfNulls(size)
        }
    }
}

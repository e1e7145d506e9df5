/*
 * Carries one follow-in-room message and moves it between Android components as a Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that exact order. Adding, removing or reordering a field means changing both together.
 * Strings are written directly, while numbers, booleans and the nested FollowInRoomReceiverInfo
 * each get an int presence flag first.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class FollowInRoomMessage(
    var boxId: Int?,
    var messageValue: String?,
    var nobleInfo: String?,
    var roomId: Long?,
    var senderAvatar: String?,
    var senderId: Long?,
    var senderNickName: String?,
    var svipLevel: Int?,
    var svipEndTime: Long?,
    var vipLevel: Int?,
    var receiverId: Long?,
    var userNameplateInfo: String?,
    var receiverInfo: FollowInRoomReceiverInfo?,
    var isNewToGiftPack: Boolean?,
    var newForUpgradePack: Boolean?
) : Parcelable {

    /**
     * Falls back to 0L when receiverId is null, so despite the nullable type this getter never
     * returns null, and an unset receiver cannot be told apart from id 0.
     */
    val messageReceiverId: Long?
        get() = receiverId ?: 0L

    val messageSenderId: Long?
        get() = senderId ?: 0L

    /**
     * Null and false both give false, so only an explicit true counts.
     */
    fun isNewUserToGiftPackValue(): Boolean {
        return isNewToGiftPack == true
    }

    fun newForUpgradePackValue(): Boolean {
        return newForUpgradePack == true
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, i: Int) {
        // A boxId of 5 writes the ints 1 then 5, while null writes only 0, so the reader must
        // check the flag before reading a value.
        if (boxId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(boxId!!)
        }
        // writeString handles null itself, so string fields carry no separate flag.
        parcel.writeString(messageValue)
        parcel.writeString(nobleInfo)
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId!!)
        }
        parcel.writeString(senderAvatar)
        if (senderId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(senderId!!)
        }
        parcel.writeString(senderNickName)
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
        if (vipLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vipLevel!!)
        }
        if (receiverId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(receiverId!!)
        }
        parcel.writeString(userNameplateInfo)
        if (receiverInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the receiver's fields straight into this parcel rather than as a separate
            // Parcelable object, so createFromParcel must read them back through
            // FollowInRoomReceiverInfo.CREATOR at this same point.
            receiverInfo!!.writeToParcel(parcel, i)
        }
        if (isNewToGiftPack == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present Boolean takes two ints (false is 1,0 and true is 1,1), and a null one is
            // just 0.
            parcel.writeInt(if (isNewToGiftPack!!) 1 else 0)
        }
        if (newForUpgradePack == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (newForUpgradePack!!) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FollowInRoomMessage> {
            override fun createFromParcel(parcel: Parcel): FollowInRoomMessage {
                // Kotlin evaluates these named arguments in the order written, so this is the read
                // order and must match writeToParcel field for field, with each flag consumed
                // right before its value.
                return FollowInRoomMessage(
                    boxId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    messageValue = parcel.readString(),
                    nobleInfo = parcel.readString(),
                    roomId = if (parcel.readInt() == 0) null else parcel.readLong(),
                    senderAvatar = parcel.readString(),
                    senderId = if (parcel.readInt() == 0) null else parcel.readLong(),
                    senderNickName = parcel.readString(),
                    svipLevel = if (parcel.readInt() == 0) null else parcel.readInt(),
                    svipEndTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                    vipLevel = if (parcel.readInt() == 0) null else parcel.readInt(),
                    receiverId = if (parcel.readInt() == 0) null else parcel.readLong(),
                    userNameplateInfo = parcel.readString(),
                    receiverInfo = if (parcel.readInt() == 0) null else FollowInRoomReceiverInfo.CREATOR.createFromParcel(parcel),
                    isNewToGiftPack = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    newForUpgradePack = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FollowInRoomMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}

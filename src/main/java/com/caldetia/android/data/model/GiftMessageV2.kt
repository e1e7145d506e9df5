/*
 * Holds one gift event (gifts and users keyed by id, a notify list, the sender, a tip and room and
 * pack flags) and flattens it to and from an Android Parcel by hand. writeToParcel and
 * createFromParcel must handle the fields in exactly the same order, because a Parcel has no field
 * names. Maps and the list are written as a count followed by their entries. Nullable scalars are
 * written as a presence int, then the value. Gift, GiftNotify and UserBean write and read their
 * own bytes in the middle of this stream, so their layouts must stay in step too.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GiftMessageV2(
    val appearType: String?,
    val giftInfos: HashMap<Long, Gift>,
    val giftNotifyList: List<GiftNotify>,
    val handleType: String?,
    val senderId: Long,
    val tip: String,
    val userInfos: HashMap<Long, UserBean>,
    var targetUid: Long? = 0,
    var isVoiceRoom: Boolean? = false,
    var sendGiftCount: Int? = 1,
    var allMic: Boolean? = false,
    var roomId: Long? = 0,
    var valueCoin: String?,
    var isNewToGiftPack: Boolean?,
    var newForUpgradePack: Boolean?
) : Parcelable {
    /**
     * Returns false when newForUpgradePack is null, so callers get a plain Boolean.
     */
    fun getNewForUpgradePackValue():Boolean = (this.newForUpgradePack ?: false)

    fun getNewToGiftPack():Boolean = (this.isNewToGiftPack ?: false)

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<GiftMessageV2> {
        override fun createFromParcel(parcel: Parcel): GiftMessageV2 {
            // The arguments follow the write order exactly. A presence int of 0 yields null, so
            // defaults such as targetUid = 0 or sendGiftCount = 1 never apply on this path.
            return GiftMessageV2(
                parcel.readString(),
                HashMap<Long, Gift>().also { hashMap ->
                    repeat(parcel.readInt()) {
                        // Each entry's key is read before its Gift, matching the key-then-value
                        // pairs that writeToParcel emits.
                        hashMap[parcel.readLong()] = Gift.createFromParcel(parcel)
                    }
                },
                mutableListOf<GiftNotify>().also { list ->
                    repeat(parcel.readInt()) {
                        // List entries carry no key; each GiftNotify reads its own fields straight
                        // from the stream.
                        list.add(GiftNotify.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()!!,
                HashMap<Long, UserBean>().also { hashMap ->
                    repeat(parcel.readInt()) {
                        hashMap[parcel.readLong()] = UserBean.createFromParcel(parcel)
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        // Creates the empty typed array that Parcelable arrays are read into.
        override fun newArray(size: Int): Array<GiftMessageV2?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appearType)
        // An empty map writes 0, and the reader's repeat(0) then adds nothing.
        dest.writeInt(giftInfos.size)
        for ((key, value) in giftInfos) {
            dest.writeLong(key)
            value.writeToParcel(dest, flags)
        }
        dest.writeInt(giftNotifyList.size)
        for (gift in giftNotifyList) {
            gift.writeToParcel(dest, flags)
        }
        dest.writeString(handleType)
        dest.writeLong(senderId)
        dest.writeString(tip)
        dest.writeInt(userInfos.size)
        for ((key, value) in userInfos) {
            dest.writeLong(key)
            value.writeToParcel(dest, flags)
        }

        // For example, targetUid = 42 writes 1 then 42L, while null writes only 0, so the reader
        // skips the long.
        if (targetUid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(targetUid!!)
        }

        // A Boolean takes two ints. For example, false writes 1 then 0 and reads back as false,
        // not null.
        if (isVoiceRoom == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isVoiceRoom == true) 1 else 0) // 布尔值转为 Int 写入
        }

        if (sendGiftCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sendGiftCount!!)
        }

        if (allMic == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (allMic == true) 1 else 0)
        }

        if (roomId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(roomId!!)
        }

        // valueCoin relies on writeString's own null encoding and has no separate presence flag.
        dest.writeString(valueCoin)

        if (isNewToGiftPack == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isNewToGiftPack == true) 1 else 0)
        }

        if (newForUpgradePack == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (newForUpgradePack == true) 1 else 0)
        }
    }

    /**
     * Returns 0 because the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}

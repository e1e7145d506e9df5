/*
 * Holds one gift message record (sender, gift, room, receiver list and level fields) and copies it
 * to and from an Android Parcel. writeToParcel and the Parcel constructor must handle the fields
 * in the same order. Receivers are handled by VoiceRoomGlobalGiftReceiver's own writer and
 * CREATOR.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomGlobalGiftMessage(
    val senderId: Long? = null,
    val avatarUrl: String? = null,
    val nick: String? = null,
    val giftIco: String? = null,
    val giftCount: Int? = null,
    val roomId: Long? = null,
    val giftName: String? = null,
    var receivers: List<VoiceRoomGlobalGiftReceiver>,
    var broadcastLevel: Int? = null,
    var worshipLevel: Int? = null,
    var worshipKey: String? = null
) : Parcelable {

    /**
     * Appends a suffix to the key. For example, worshipKey "k12" gives "k12-0", while a null or
     * empty key gives null rather than a bare "-0".
     */
    fun getWorshipId(): String? {
        return if (worshipKey.isNullOrEmpty()) null else worshipKey + "-0"
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each nullable number starts
     * with an int flag, and a non-zero flag means the value follows, so reordering either side
     * misaligns every later read.
     */
    constructor(parcel: Parcel) : this(

        if (parcel.readInt() != 0) parcel.readLong() else null,

        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,

        if (parcel.readInt() != 0) parcel.readLong() else null,

        parcel.readString(),

        // receivers are stored as a count followed by each entry
        kotlin.run {
            // The count is read first and also presizes the list, so a count of 0 yields an empty
            // list, never null.
            val size = parcel.readInt()
            ArrayList<VoiceRoomGlobalGiftReceiver>(size).apply {
                repeat(size) {
                    add(VoiceRoomGlobalGiftReceiver.CREATOR.createFromParcel(parcel))
                }
            }
        },

        if (parcel.readInt() != 0) parcel.readInt() else null,

        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Mirrors the constructor by writing flag 1 plus the value, or flag 0 alone, for each nullable
     * number, so null and zero stay distinct. For example, giftCount 0 becomes ints 1, 0, while
     * null becomes just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (senderId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(senderId!!)
        }
        parcel.writeString(avatarUrl)
        parcel.writeString(nick)
        parcel.writeString(giftIco)

        if (giftCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(giftCount!!)
        }
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId!!)
        }

        parcel.writeString(giftName)

        parcel.writeInt(receivers.size)
        receivers.forEach {
            it.writeToParcel(parcel, flags)
        }

        if (broadcastLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(broadcastLevel!!)
        }

        if (worshipLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(worshipLevel!!)
        }
        parcel.writeString(worshipKey)
    }


    /**
     * Android uses this creator to rebuild messages, and newArray returns a null-filled array of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<VoiceRoomGlobalGiftMessage> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomGlobalGiftMessage {
            return VoiceRoomGlobalGiftMessage(parcel)
        }

        override fun newArray(size: Int): Array<VoiceRoomGlobalGiftMessage?> {
            return arrayOfNulls(size)
        }
    }


}

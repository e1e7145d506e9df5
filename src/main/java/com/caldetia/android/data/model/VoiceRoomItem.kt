/*
 * Holds one voice-room entry and carries it between Android components as a Parcelable. The
 * secondary constructor and writeToParcel form a pair: writeToParcel emits fields in declaration
 * order, and the constructor reads them back in that same order. Any field that is added, removed
 * or reordered must change in both places together. Nullable objects, lists, booleans and the Long
 * are each preceded by an int presence flag, while strings are written directly. getRoomPlaces and
 * getHostPlace split places into the non-host seats and the host seat.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.body.GiftHeadlineResponse
import com.caldetia.android.data.body.RoomHotRankSwitchData

data class VoiceRoomItem(
    val info: VoiceRoomItemInfo? = null,
    val places: List<VoiceRoomPlace>? = null,
    val backgroundUrl: String? = null,
    val isBanner: Boolean? = false,
    val banners: List<HomeBanner>? = null,
    val onlineNumber: String? = "",
    val hotDegreeRank: String? = "",
    val hotDegreeRankNew: Long? = null,
    val hotDegreeRankCycle: String? = "",
    var rankSwitchData: RoomHotRankSwitchData? = null,
    val openPkV1: Boolean? = false,
    val theme: String? = "",
    val label: String? = "",
    val label2: String? = "",
    var giftLineData: GiftHeadlineResponse? = null,
    var roomFrame: VoiceRoomDecorate? = null,
    var roomNameplate: VoiceRoomDecorate? = null,
    var level: String? = null,
    var levelIcon: String? = null,
    var roomMicUser: RoomMicUser? = null,
    var recommendRooms: List<VoiceRoomItem>? = null,
    var inviteMicUser: InviteMicUser? = null,
    var isHeader: Boolean? = null,
) : Parcelable {
    /**
     * Memo of the non-host seats. It is declared in the body, so equals, hashCode and copy ignore
     * it and it is not parcelled. It starts empty in every new instance, including copies. It
     * stays valid because places is a val.
     */
    private var roomPlacesCache: List<VoiceRoomPlace>? = null

    //只要麦上的用户
    fun getRoomPlaces(): List<VoiceRoomPlace>? {
        // A null or empty list yields null rather than an empty list, and nothing is cached in
        // that case.
        if (places.isNullOrEmpty()) return null
        // The first filter result is stored even when it is empty. For example, places [host, A,
        // B] gives [A, B], and later calls return that same list without filtering again.
        return roomPlacesCache ?: places?.filter { !(it.isHost()) }.apply { roomPlacesCache = this }
    }

    fun getHostPlace(): VoiceRoomPlace? {
        // Returns the first seat whose isHost() is true, or null when places is null or no seat is
        // a host.
        return places?.firstOrNull {
            (it.isHost())
        } ?: null
    }

    // Lists are written as a presence flag, the size, then each element without its own flag
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it != 0) VoiceRoomItemInfo.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let {
            // A nonzero flag means the list was present. The next int is its size, followed by
            // that many elements with no per-element flag.
            if (it != 0) {
                val size = parcel.readInt()
                ArrayList<VoiceRoomPlace>(size).apply {
                    repeat(size) { add(VoiceRoomPlace.CREATOR.createFromParcel(parcel)) }
                }
            } else null
        },
        parcel.readString(),
        parcel.readInt().let { if (0 != it) parcel.readInt() != 0 else null },
        parcel.readInt().let {
            if (it != 0) {
                val size = parcel.readInt()
                ArrayList<HomeBanner>(size).apply {
                    repeat(size) { add(HomeBanner.CREATOR.createFromParcel(parcel)) }
                }
            } else null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        parcel.readString(),
        parcel.readInt().let { if (it != 0) RoomHotRankSwitchData.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let { if (0 != it) parcel.readInt() != 0 else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) GiftHeadlineResponse.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let { if (it != 0) VoiceRoomDecorate.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let { if (it != 0) VoiceRoomDecorate.CREATOR.createFromParcel(parcel) else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) RoomMicUser.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let {
            // Each recommended room is read by recursion through CREATOR, which consumes the full
            // nested layout, including that item's own recommendRooms.
            if (it != 0) {
                val size = parcel.readInt()
                ArrayList<VoiceRoomItem>(size).apply {
                    repeat(size) { add(VoiceRoomItem.CREATOR.createFromParcel(parcel)) }
                }
            } else null
        },
        parcel.readInt().let {
            if (it != 0) InviteMicUser.CREATOR.createFromParcel(parcel) else null
        },
        parcel.readInt().let {
            // Booleans use two ints: a presence flag, then 1 for true or 0 for false. A null
            // isHeader therefore reads back as null, not false.
            if (0 != it) parcel.readInt() != 0 else null
        }
    )

    /**
     * Zero reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (info != null) {
            parcel.writeInt(1)
            info.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (places != null) {
            parcel.writeInt(1)
            parcel.writeInt(places.size)
            places.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(backgroundUrl)
        if (isBanner != null) {
            parcel.writeInt(1)
            // isBanner true writes 1 then 1, while null writes only 0. This is why the reader
            // checks the flag before reading a second int.
            parcel.writeInt(if (isBanner) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (banners != null) {
            parcel.writeInt(1)
            parcel.writeInt(banners.size)
            banners.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(onlineNumber)
        parcel.writeString(hotDegreeRank)
        if (hotDegreeRankNew != null) {
            parcel.writeInt(1)
            // A hotDegreeRankNew of 42 writes 1 and then the long 42.
            parcel.writeLong(hotDegreeRankNew)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(hotDegreeRankCycle)
        if (rankSwitchData != null) {
            parcel.writeInt(1)
            // A var property is not smart-cast after its null check, so !! is used here and in the
            // later blocks for var fields.
            rankSwitchData!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (openPkV1 != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (openPkV1) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(theme)
        parcel.writeString(label)
        parcel.writeString(label2)
        if (giftLineData != null) {
            parcel.writeInt(1)
            giftLineData!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (roomFrame != null) {
            parcel.writeInt(1)
            roomFrame!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (roomNameplate != null) {
            parcel.writeInt(1)
            roomNameplate!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(level)
        parcel.writeString(levelIcon)
        if (roomMicUser != null) {
            parcel.writeInt(1)
            roomMicUser!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (recommendRooms != null) {
            parcel.writeInt(1)
            // The size goes before the elements so the reader can loop exactly that many times. An
            // empty list writes flag 1 and size 0 and reads back as an empty list, not null.
            parcel.writeInt(recommendRooms!!.size)
            recommendRooms!!.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        if (inviteMicUser != null) {
            parcel.writeInt(1)
            inviteMicUser!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (isHeader != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isHeader!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Android finds the creator through the static CREATOR field, which the companion object named
     * CREATOR provides.
     */
    companion object CREATOR : Parcelable.Creator<VoiceRoomItem> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomItem {
            return VoiceRoomItem(parcel)
        }

        override fun newArray(size: Int): Array<VoiceRoomItem?> {
            return arrayOfNulls(size)
        }
    }


}

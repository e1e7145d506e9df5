/*
 * Wraps one game's details and pulls display and launch values from the nested menu and its game
 * centre data, putting in defaults when any link in that chain is null. It also flattens itself
 * into a Parcel. Each nullable non-string field is preceded by an int presence flag, and the
 * Parcel constructor must read the fields in the order writeToParcel writes them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.vallavan.action.ActionBean

/**
 * 游戏详情数据
 */
data class VoiceRoomGameCenterInfoMapGame(
    val gameCenterKey: String?,
    val show: Boolean?,
    val centerKey: String?,
    val gameCenterMenu: VoiceRoomGameCenterMenu?,
    val localId: String?
) : Parcelable {

    /**
     * Returns the game channel, not a separate URL field, with the same "baishun" fallback as
     * getBaiShunGameChannel.
     */
    fun getBaiShunGameUrl(): String {
        return gameCenterMenu?.gameCenter?.gameChannel ?: "baishun"
    }

    /**
     * True only when the channel is present and equal. A missing menu, centre or channel gives
     * false, even though getBaiShunGameChannel then returns "baishun".
     */
    fun isBaiShunGame(): Boolean {
        return gameCenterMenu?.gameCenter?.gameChannel == "baishun"
    }

    fun getBaiShunConfId(): String {
        return gameCenterMenu?.id ?: ""
    }

    fun getBaiShunGameId(): String {
        return gameCenterMenu?.gameCenter?.gameId ?: ""
    }

    fun getBaiShunGameChannel(): String {
        return gameCenterMenu?.gameCenter?.gameChannel ?: "baishun"
    }

    fun getGameIcon(): String {
        return gameCenterMenu?.gameCenter?.icon ?: ""
    }

    fun getGameName(): String {
        return gameCenterMenu?.gameCenter?.name ?: ""
    }

    fun getGameAction(): ActionBean<Any>? {
        return gameCenterMenu?.gameCenter?.action
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else VoiceRoomGameCenterMenu.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gameCenterKey)
        if (show == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // show = false writes 1 then 0; show = null writes only 0.
            parcel.writeInt(if (show) 1 else 0)
        }
        parcel.writeString(centerKey)
        if (gameCenterMenu == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gameCenterMenu.writeToParcel(parcel, flags)
        }
        parcel.writeString(localId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoiceRoomGameCenterInfoMapGame> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomGameCenterInfoMapGame {
            return VoiceRoomGameCenterInfoMapGame(parcel)
        }

        override fun newArray(size: Int): Array<VoiceRoomGameCenterInfoMapGame?> {
            return arrayOfNulls(size)
        }
    }
}

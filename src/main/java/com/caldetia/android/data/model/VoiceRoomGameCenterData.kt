/*
 * Carries one game's menu entry (keys, type, icon, name, channel, id and a tap action) and
 * flattens it into an Android Parcel so it can be passed between components. writeToParcel and the
 * Parcel constructor must handle the seven fields in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.vallavan.action.ActionBean

/**
 * 游戏元数据，游戏菜单上的最小元数据
 */
data class VoiceRoomGameCenterData(
    val centerKey: String?, // 中心游戏键
    val centerType: String?, // 中心游戏类型
    val icon: String?, // 图标
    val name: String?, // 名称
    val gameChannel: String?, // 游戏的频道标识符
    val gameId: String?,
    val action: ActionBean<Any>?
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The action comes back
     * through Java deserialization with an unchecked cast.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as ActionBean<Any>?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(centerKey)
        parcel.writeString(centerType)
        parcel.writeString(icon)
        parcel.writeString(name)
        parcel.writeString(gameChannel)
        parcel.writeString(gameId)
        parcel.writeSerializable(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Kotlin emits the static CREATOR field that Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<VoiceRoomGameCenterData> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomGameCenterData {
            return VoiceRoomGameCenterData(parcel)
        }

        override fun newArray(size: Int): Array<VoiceRoomGameCenterData?> {
            return arrayOfNulls(size)
        }
    }
}

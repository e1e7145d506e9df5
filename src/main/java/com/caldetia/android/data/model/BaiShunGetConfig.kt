/*
 * Holds the settings for one game session (channel, app and user ids, room, mode, language, screen
 * size, a nested GameConfig and a recharge action) and flattens them into an Android Parcel by
 * hand. A Parcel is read back by position, so writeToParcel and CREATOR.createFromParcel must list
 * the fields in the same order with the same encodings.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.vallavan.action.ActionBean
import kotlinx.parcelize.parcelableCreator

/**
 * With screenHeight 1600 and screenWidth 1000, aspectRatio is 1.6. A zero height gives 0, a zero
 * or null width gives Infinity or NaN, and each of these becomes 1.25.
 */
data class BaiShunGetConfig(var appChannel: String? = "",
                            var appId: Long? = 0,
                            var userId: String? = "",
                            var code: String? = "",
                            var roomId: String? = "",
                            var gameMode: String? = "",
                            var language: String? = "",
                            var gsp: Int? = 101,
                            var gameConfig: GameConfig? = null,
                            val rechargeEvent: ActionBean<Any>?,
                            var gameUrl: String? = "",
                            var screenWidth: Int? = 0,
                            var screenHeight: Int? = 0) : Parcelable {
    // Height to width ratio; falls back to 1.25 when no usable screen size is set
    val aspectRatio: Float
        get() = ((screenHeight?:0)*1f/(screenWidth?:0)).let { if (it <= 0f || it.isNaN() || it.isInfinite()) 1.25f else it }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appChannel)
        // A nullable number is written as a 1 or 0 presence flag, followed by the value only when
        // it is present. This way null reads back as null rather than 0.
        appId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(userId)
        parcel.writeString(code)
        parcel.writeString(roomId)
        parcel.writeString(gameMode)
        parcel.writeString(language)
        gsp?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // The nested config writes itself inline after its flag. The reader rebuilds it with the
        // GameConfig creator, so both must agree on its layout.
        gameConfig?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // The recharge action uses Java serialization, not Parcelable, and is cast back unchecked
        // on read.
        parcel.writeSerializable(rechargeEvent)
        parcel.writeString(gameUrl)
        screenWidth?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        screenHeight?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }
    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<BaiShunGetConfig> {
        /**
         * Fields are read in exactly the order they were written. If a field is added, removed or
         * reordered on only one side, every later field shifts.
         */
        override fun createFromParcel(parcel: Parcel): BaiShunGetConfig = BaiShunGetConfig(
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readLong() else null },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt().let { if (it != 0) parcelableCreator<GameConfig>().createFromParcel(parcel) else null },
            parcel.readSerializable() as ActionBean<Any>?,
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() else null })
        override fun newArray(size: Int): Array<BaiShunGetConfig?> = arrayOfNulls(size)
    }
}

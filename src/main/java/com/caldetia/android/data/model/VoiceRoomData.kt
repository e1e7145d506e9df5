/*
 * Holds one page of room list results: items, banners and a next value. Both lists are parceled as
 * a presence marker, a count, then each element through its own writeToParcel, and next is written
 * last. createFromParcel rebuilds the two lists as ArrayLists in the same order, so any change to
 * field order must be made on both sides.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 语音房List请求返回实体.
 */
data class VoiceRoomData(
    val datas: MutableList<VoiceRoomItem>? = null,
    val banners: MutableList<HomeBanner>? = null,
    val next:String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only the 0 marker; the size and elements follow only for a non-null
        // list, so null and empty stay distinct after reading.
        if (datas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(datas.size)
            for (value in datas) {
                value.writeToParcel(parcel, flags)
            }
        }
        if (banners == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(banners.size)
            for (value in banners) {
                value.writeToParcel(parcel, flags)
            }
        }
        // writeString handles null itself, so next needs no marker of its own.
        parcel.writeString(next)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceRoomData> =
            object : Parcelable.Creator<VoiceRoomData> {
                override fun createFromParcel(parcel: Parcel): VoiceRoomData {
                    return VoiceRoomData(
                        if (parcel.readInt() == 0) null else {
                            val size = parcel.readInt()
                            val list = ArrayList<VoiceRoomItem>(size)
                            for (i in 0 until size) {
                                list.add(VoiceRoomItem.CREATOR.createFromParcel(parcel))
                            }
                            list
                        },
                        if (parcel.readInt() == 0) null else {
                            val size = parcel.readInt()
                            val list = ArrayList<HomeBanner>(size)
                            for (i in 0 until size) {
                                list.add(HomeBanner.CREATOR.createFromParcel(parcel))
                            }
                            list
                        },
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<VoiceRoomData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

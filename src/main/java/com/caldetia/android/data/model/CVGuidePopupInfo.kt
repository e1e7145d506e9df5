/*
 * Bundles one guide popup and serializes it to a Parcel: a flag, room id, popup number, seconds in
 * room, and nested player, user and stats objects. Every nullable boolean, long and nested object
 * is preceded by a 1 or 0 presence int, while the popup number string is written bare.
 * createFromParcel calls the constructor positionally, so its seven reads must follow
 * writeToParcel's seven writes in exact order. Swapping roomId and inroomSecond, both longs, would
 * still parse but exchange their values.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * CV向导弹窗信息
 */
data class CVGuidePopupInfo(
    var popup: Boolean?,  // 是否弹出弹窗
    var roomId: Long?,   // 房间号
    var popupNo: String?, // 弹窗编号
    var inroomSecond: Long?,  // 在房间内时间
    var player: CVGuidePlayer?,  // 用户信息
    var user: CVGuideUser?,   // 用户信息
    var stats: CVGuidePopupStats?, // 弹窗统计信息
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CVGuidePopupInfo> {
        override fun createFromParcel(parcel: Parcel): CVGuidePopupInfo {
            return CVGuidePopupInfo(
                if(parcel.readInt() == 0){
                    null
                }else{
                    parcel.readInt() != 0
                },
            if(parcel.readInt() == 0){
                null
            }else{
                parcel.readLong()
            },
                parcel.readString(),
                if(parcel.readInt() == 0){
                    null
                }else{
                    parcel.readLong()
                },
                if(parcel.readInt() == 0){
                    null
                }else{
                    // The nested player continues reading from the shared parcel position,
                    // including its own id and gender markers.
                    CVGuidePlayer.CREATOR.createFromParcel(parcel)
                },
                if(parcel.readInt() == 0){
                    null
                }else{
                    CVGuideUser.CREATOR.createFromParcel(parcel)
                },
                if(parcel.readInt() == 0){
                    null
                }else{
                    CVGuidePopupStats.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<CVGuidePopupInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        popup?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        }?: parcel.writeInt(0)
        roomId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(popupNo)
        inroomSecond?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        // Each nested object gets a 1 marker and then writes its fields inline, with the outer
        // flags passed through.
        player?.let{
            parcel.writeInt(1)
            it.writeToParcel(parcel,flags)
        }?: parcel.writeInt(0)
        user?.let{
            parcel.writeInt(1)
            it.writeToParcel(parcel,flags)
        }?: parcel.writeInt(0)
        stats?.let{
            parcel.writeInt(1)
            it.writeToParcel(parcel,flags)
        }?: parcel.writeInt(0)
    }

    override fun toString(): String {
        return "CVGuidePopupInfo(popup=$popup, roomId=$roomId, popupNo=$popupNo, inroomSecond=$inroomSecond, player=$player, user=$user, stats=$stats)"
    }


}

/*
 * Carries the guide gift payload (a show flag, a nested gift, a nested target and a user id) and
 * moves it through a Parcel. Each nullable field is written as a 1 or 0 presence int, followed by
 * its value only when present. createFromParcel reads the same fields in the same order, so the
 * two methods must change together. Two derived getters give the gift id, empty when absent, and a
 * male flag.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * CV向导礼物信息
 */
data class CVGuideGiftInfo(
    var show: Boolean?,     // 是否显示CV向导
    var gift: CVGuideGift?, // CV向导礼物信息
    var target: CVGuideTarget?, // CV向导目标信息
    var userId: Long?,      // 用户id
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CVGuideGiftInfo> {
        override fun createFromParcel(parcel: Parcel): CVGuideGiftInfo {
            return CVGuideGiftInfo(
                show = if(parcel.readInt() == 0){
                    null
                }else {
                    parcel.readInt() != 0
                },
                gift = if(parcel.readInt() == 0){
                    null
                }else{
                    // The nested gift reads its own fields from the same parcel position,
                    // consuming what its writeToParcel wrote.
                    CVGuideGift.CREATOR.createFromParcel(parcel)
                },
                target = if(parcel.readInt() == 0){
                    null
                }else{
                    CVGuideTarget.CREATOR.createFromParcel(parcel)
                },
                userId = if (parcel.readInt() == 0) null else parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<CVGuideGiftInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        show?.let{
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        }?: parcel.writeInt(0)
        gift.let{
            if(it == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                it.writeToParcel(parcel,flags)
            }
        }
        target.let{
            if(it == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                it.writeToParcel(parcel,flags)
            }
        }
        userId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
    }

    val giftId: String
        get() = gift?.giftId ?: ""

    /**
     * A null target or null gender falls back to 1, so both count as male; gender 2 gives false.
     */
    val isMale: Boolean get() = (target?.gender ?: 1) == 1 // 1是男性（默认男性）
}

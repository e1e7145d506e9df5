/*
 * Wraps an action, a box-segment module and a celebration module, giving celebration fields with
 * fallback values and picking the box that matches a progress stage. The two box lookups write a
 * computed percentage into the matched BoxSegment itself, so the entry inside the module's list is
 * changed. Parceling writes the fields in a fixed order, with 0/1 presence markers, and
 * createFromParcel reads them back in that same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.vallavan.action.ActionBean

/**
 * 飞屏处理实体
 */

data class VoiceRoomCelebration(
    val action: ActionBean<Any>?,
    val boxSegmentModule: BoxSegmentModule?,
    val celebrationModule: CelebrationModule?,
    var hasEndAuth: Boolean?
) : Parcelable {

    /**
     * 推荐飞屏标语
     */
    fun getCelebrationSlogan():String{
        return celebrationModule?.slogan ?:""
    }

    /**
     * 推荐飞屏类型
     */
    fun getCelebrationType():String{
        return celebrationModule?.label?.labelName ?: ""
    }

    /**
     * 推荐飞屏房间id
     */
    fun getRoomId():String{
        // Unlike the other getters, a missing module or room id falls back to "0" rather than an
        // empty string.
        return celebrationModule?.roomId ?: "0"
    }

    /**
     * 礼物飞屏批次id
     */
    fun getBatchKey():String{
        return celebrationModule?.batchKey ?: ""
    }

    /**
     * 获取当前的宝箱
     */
    fun getCurrentBox() : BoxSegment?{
        val boxList = boxSegmentModule?.boxSegmentList
        val progress = boxSegmentModule?.progress
        if(boxList.isNullOrEmpty() || progress == null) return null

        // Returns the first box whose stage equals showStage; any later box with the same stage is
        // never reached, and no match gives null.
        for(box in boxList){
            if(box.stage == progress.showStage){
                // Percentage is the stage coins from progress divided by the box's stage coins,
                // times 100, truncated to Int: 30 of 120 gives 0.25 * 100 = 25, stored on the box
                // object held in the list.
                box.progress = (1.0f * (progress?.stageSegmentCoin?:0) / (box?.stageSegmentCoin ?: 0)*100).toInt()
                return box
            }
        }

        return null
    }

    /**
     * 根据宝箱进度消息获取对应的宝箱
     */
    fun getProgressBox(boxProgress: BoxCoinChangeMessage?) : BoxSegment? {
        // A null message returns null before the box list is read.
        if(boxProgress == null ) return null

        val boxList = boxSegmentModule?.boxSegmentList
        val progress = boxProgress?.progress
        if(boxList.isNullOrEmpty() || progress == null) return null

        for(box in boxList){
            if(box.stage == progress.showStage){
                // Same rule as getCurrentBox, but the coins come from the incoming message, so the
                // box's stored percentage is overwritten with the message's figure.
                box.progress = (1.0f * (progress.stageSegmentCoin?:0) / (box?.stageSegmentCoin ?: 0)*100).toInt()
                return box
            }
        }

        return null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeSerializable accepts only a Serializable, so ActionBean must be one;
        // createFromParcel reads it back with an unchecked cast.
        parcel.writeSerializable(action)
        if (boxSegmentModule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            boxSegmentModule.writeToParcel(parcel, flags)
        }
        if (celebrationModule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            celebrationModule.writeToParcel(parcel, flags)
        }
        if (hasEndAuth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A nullable Boolean takes two ints: a presence marker, then 1 for true or 0 for
            // false.
            parcel.writeInt((if (hasEndAuth as Boolean) 1 else 0))
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceRoomCelebration> =
            object : Parcelable.Creator<VoiceRoomCelebration> {
                override fun createFromParcel(parcel: Parcel): VoiceRoomCelebration {
                    // Reads must follow writeToParcel's exact order; each readInt here consumes a
                    // presence marker before the field it guards.
                    return VoiceRoomCelebration(
                        parcel.readSerializable() as ActionBean<Any>?,
                        if (parcel.readInt() == 0) null else BoxSegmentModule.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else CelebrationModule.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<VoiceRoomCelebration?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

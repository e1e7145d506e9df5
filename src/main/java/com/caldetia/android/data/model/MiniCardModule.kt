/*
 * Holds the data for a celebration mini card and carries it across Android's Parcel mechanism,
 * with a wrapper for a popup that may or may not hold a card. The getters turn nullable fields
 * into display values, using "" for missing text and 0 for missing times. writeToParcel and
 * createFromParcel must walk the fields in the same order. Each nullable Long and nested
 * Parcelable is preceded by an int flag, 0 for null and 1 for present.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.utils.TimeUtil
import com.vallavan.action.ActionBean

data class MiniCardModule(
        val posterPic:String?,
        val applyUserId:Long?,
        val batchKey:String?,
        val celebrationType:String?,
        val detail:String?,
        val endTime:Long?,
        val label:ApplyLabel?,
        val roomId:Long?,
        val slogan:String?,
        val startTime:Long?,
        val buttonStatus:String?,
        val signModule: SignModule?,
        val detailAction: ActionBean<Any>?
):Parcelable {

    /**
     * A missing start or end time is passed to TimeUtil as 0, so the text for such a card is
     * whatever TimeUtil produces for 0.
     */
    fun getCelebrationTime():String{
         return TimeUtil.getCelebrationTime(startTime ?:0, endTime?:0)
    }

    /**
     * Returns "" when either the label or its name is null, and the getters below fall back the
     * same way.
     */
    fun getLabelName():String{
        return label?.labelName?:""
    }

    fun getLabelPicUrl():String{
        return label?.labelPic?:""
    }

    fun getPosterPicUrl():String{
        return posterPic?:""
    }

    fun getSloganDetail():String{
        return detail?:""
    }

    fun getSloganName():String{
        return slogan?:""
    }

    /**
     * Lets a popup be parceled as one object even when it has no active card.
     */
    data class CelebrationPopupWindow(val activeMiniCardModule: MiniCardModule?) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A leading 0/1 marks whether the nested module follows
            if (activeMiniCardModule == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The card's fields follow the flag directly, so the reader must take them from
                // the same position.
                activeMiniCardModule.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<CelebrationPopupWindow> {

            override fun createFromParcel(parcel: Parcel): CelebrationPopupWindow {
                // A flag of 0 gives a wrapper with a null card, and nothing further is read.
                val parcelable = if (parcel.readInt() == 0) null else MiniCardModule.CREATOR.createFromParcel(parcel)
                return CelebrationPopupWindow(parcelable)
            }

            override fun newArray(size: Int): Array<CelebrationPopupWindow?> {
                return arrayOfNulls(size)
            }

        }

    }



    /*类实现Parcelable接口后，必须自定义静态常量CREATOR，使用真正反序列化对象的类。所有实现Parcelable接口的类都必须有CREATOR常量*/
    companion object CREATOR : Parcelable.Creator<MiniCardModule> {
        /**
         * Mirrors writeToParcel field by field. For example, applyUserId 42 is stored as int 1
         * then long 42 and comes back through the takeIf branch, while null is stored as a single
         * int 0, so takeIf yields null and no long is read.
         */
        override fun createFromParcel(parcel: Parcel): MiniCardModule {
            return MiniCardModule(
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                    parcel.readInt().takeIf { it != 0 }?.let { ApplyLabel.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { SignModule.CREATOR.createFromParcel(parcel) },
                    parcel.readSerializable() as ActionBean<Any>?)
        }

        override fun newArray(size: Int): Array<MiniCardModule?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Strings are written directly because writeString accepts null, while Longs and nested
     * Parcelables need the 0/1 flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(posterPic)
        if (applyUserId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(applyUserId)
        }
        parcel.writeString(batchKey)
        parcel.writeString(celebrationType)
        parcel.writeString(detail)
        if (endTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endTime)
        }
        if (label == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The label writes its own fields in place, and ApplyLabel.CREATOR reads them back at
            // this point.
            label.writeToParcel(parcel, flags)
        }
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId)
        }
        parcel.writeString(slogan)
        if (startTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startTime)
        }
        parcel.writeString(buttonStatus)
        if (signModule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            signModule.writeToParcel(parcel, flags)
        }
        // No flag is written here, because writeSerializable records null by itself.
        parcel.writeSerializable(detailAction)
    }

    override fun describeContents(): Int {
        return 0
    }

}

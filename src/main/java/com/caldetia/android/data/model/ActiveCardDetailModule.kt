/*
 * Bundles up to five optional modules behind an active card's detail view so they can travel
 * between Android components as a Parcelable. Getters turn fields of the celebration module into
 * non-null display strings. Writing and reading share one layout: for each module in a fixed
 * order, an int flag (0 absent, 1 present) followed by that module's own parcel data only when
 * present.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.ui.utils.TimeUtil
import kotlinx.parcelize.parcelableCreator

data class ActiveCardDetailModule(val celebrationModule: CelebrationModule?,
                                   val userSignModule: UserSignModule?,
                                   val recommendModule: RecommendModule?,
                                   val roomModule: RoomModule?,
                                   val signModule: SignModule?) : Parcelable {

    /**
     * Each display getter falls back to an empty string when the celebration module is null, and
     * the label getters also fall back when its label is null, so callers never get null.
     */
    val sloganName: String
        get() = celebrationModule?.slogan ?: ""
    val sloganDetail: String
        get() = celebrationModule?.detail ?: ""
    val posterPicUrl: String
        get() = celebrationModule?.posterPic ?: ""
    val labelName: String
        get() = celebrationModule?.label?.labelName ?: ""
    val labelPicUrl: String
        get() = celebrationModule?.label?.labelPic ?: ""
    val celebrationTime: String
        get() {
            // A missing start or end becomes 0L, so with no celebration module the formatter
            // receives 0 for both bounds.
            val start = celebrationModule?.startTime ?: 0L
            val end = celebrationModule?.endTime ?: 0L
            return TimeUtil.getCelebrationTime(start, end)
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveCardDetailModule> = object : Parcelable.Creator<ActiveCardDetailModule> {
            override fun createFromParcel(source: Parcel): ActiveCardDetailModule = ActiveCardDetailModule(source)
            override fun newArray(size: Int): Array<ActiveCardDetailModule?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads must mirror writeToParcel exactly, as five flag-then-payload pairs in the order
     * celebration, userSign, recommend, room, sign. Kotlin evaluates arguments left to right,
     * which keeps this order. Swapping either side would make every later module read the wrong
     * bytes.
     */
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else CelebrationModule.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else parcelableCreator<UserSignModule>().createFromParcel(source),
            if (source.readInt() == 0) null else RecommendModule.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else RoomModule.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else SignModule.CREATOR.createFromParcel(source)
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null module writes only 0, and a present one writes 1 and then its own data, passing flags
     * through. For example, if only roomModule is set, the parcel holds 0, 0, 0, 1, the room data,
     * then 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (celebrationModule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            celebrationModule.writeToParcel(dest, flags)
        }
        if (userSignModule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            userSignModule.writeToParcel(dest, flags)
        }
        if (recommendModule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            recommendModule.writeToParcel(dest, flags)
        }
        if (roomModule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            roomModule.writeToParcel(dest, flags)
        }
        if (signModule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            signModule.writeToParcel(dest, flags)
        }
    }
}

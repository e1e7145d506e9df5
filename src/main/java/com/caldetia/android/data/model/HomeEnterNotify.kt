/*
 * Holds a home-screen celebration notice and decides whether its entry should show by comparing
 * its end time to server time and its locale to the global config. Parcelling writes the fields in
 * declaration order, with each of the two Long times preceded by a 0/1 presence flag, and
 * createFromParcel reads them back in that same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.vallavan.action.ActionBean
import clock.ServerClock

/**
 * 首页活动通知
 */
data class HomeEnterNotify(
    val batchKey: String?,
    val celebrationType: String?,
    val slogan: String?,
    val detail: String?,
    val startTime: Long?,
    val endTime: Long?,
    val posterPic: String?,
    val locale: String?,
    val action: ActionBean<Any>?
) : Parcelable {
    /**
     * Returns false when either time is missing. Otherwise it returns true only if server time has
     * not passed endTime and the configured locale equals this one, so a null config and a null
     * locale count as a match.
     */
    fun isShowCelebrationEnter(): Boolean {
        if (startTime == null || endTime == null) {
            return false
        }

        val isBeforeEndTime = ServerClock.getInstance().getCurrentTime() <= endTime
        return isBeforeEndTime && GlobalConfigsHelper.getInstance().globalConfigs?.locale == locale
    }

    companion object CREATOR : Parcelable.Creator<HomeEnterNotify> {
        override fun createFromParcel(parcel: Parcel): HomeEnterNotify {
            return HomeEnterNotify(
                batchKey = parcel.readString(),
                celebrationType = parcel.readString(),
                slogan = parcel.readString(),
                detail = parcel.readString(),
                startTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                endTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                posterPic = parcel.readString(),
                locale = parcel.readString(),
                action = parcel.readSerializable() as ActionBean<Any>?
            )
        }

        override fun newArray(size: Int): Array<HomeEnterNotify?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(batchKey)
        dest.writeString(celebrationType)
        dest.writeString(slogan)
        dest.writeString(detail)
        // A nullable Long has no direct Parcel form, so a flag int comes first; for example, a
        // null startTime writes only 0, and the reader then skips readLong.
        if (startTime == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(startTime)
        }
        if (endTime == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(endTime)
        }
        dest.writeString(posterPic)
        dest.writeString(locale)
        dest.writeSerializable(action)
    }
}

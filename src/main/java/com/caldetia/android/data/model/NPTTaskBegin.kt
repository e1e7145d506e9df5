/*
 * Carries one nullable task id through a Parcel as a single string, so createFromParcel restores
 * exactly what writeToParcel stored.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 *开始任务参数
 */
data class NPTTaskBegin(var taskId: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taskId)
    }

    companion object CREATOR : Parcelable.Creator<NPTTaskBegin> {
        override fun createFromParcel(parcel: Parcel) = NPTTaskBegin(parcel.readString())
        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<NPTTaskBegin>(size)
    }
}

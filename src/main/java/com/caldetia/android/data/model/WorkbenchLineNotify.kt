/*
 * Bundles three optional notification entrance objects and moves them through an Android Parcel.
 * Each field is written as a 0 or 1 presence flag, followed only when 1 by that object's own
 * parcel data. The Parcel constructor reads them back in the same order (line, kakao, sms), so
 * adding or reordering a field must change both sides.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class WorkbenchLineNotify(
    val lineNotifyEntrance: LineNotifyEntrance?,
    val kakaoNotifyEntrance: KakaoNotifyEntrance?,
    val smsNotifyEntrance: SmsNotifyEntrance?,
) : Parcelable {
    /**
     * Each readInt consumes one flag. Each nested createFromParcel must consume exactly what the
     * matching writeToParcel wrote, or every later field reads shifted data.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) LineNotifyEntrance.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) KakaoNotifyEntrance.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) SmsNotifyEntrance.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (lineNotifyEntrance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lineNotifyEntrance!!.writeToParcel(parcel, flags)
        }
        if (kakaoNotifyEntrance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            kakaoNotifyEntrance!!.writeToParcel(parcel, flags)
        }
        if (smsNotifyEntrance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            smsNotifyEntrance!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkbenchLineNotify> {
        override fun createFromParcel(parcel: Parcel): WorkbenchLineNotify {
            return WorkbenchLineNotify(parcel)
        }

        override fun newArray(size: Int): Array<WorkbenchLineNotify?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries one celebration record as nullable fields and moves it across Android Parcel boundaries.
 * writeToParcel flattens the fields in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order to rebuild the instance. Each nullable Long, Boolean and nested object
 * is preceded by an int flag, 0 for null and 1 for present, while strings go in directly. Adding,
 * removing or reordering a field means changing both methods the same way.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class CelebrationModule(
    val posterPic: String?,
    val celebrationStatus: String?,
    val applyUserId: String?,
    val applyUserInfo: ApplyUserInfo?,
    val batchKey: String?,
    val celebrationType: String?,
    val detail: String?,
    val endTime: Long?,
    val inProgress: Boolean?,
    val label: ApplyLabel?,
    val locale: String?,
    val recommendLevel: String?,
    val roomId: String?,
    val slogan: String?,
    val startTime: Long?,
    val status: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CelebrationModule> {

        override fun createFromParcel(parcel: Parcel): CelebrationModule {
            // Arguments are evaluated left to right, so these reads must mirror the write order in
            // writeToParcel exactly. One read out of place shifts every later field.
            return CelebrationModule(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ApplyUserInfo.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ApplyLabel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CelebrationModule?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(posterPic)
        parcel.writeString(celebrationStatus)
        parcel.writeString(applyUserId)
        // A nested object's fields follow its flag in the same parcel with no length prefix, so
        // ApplyUserInfo's writer and creator must stay in step with each other.
        if (applyUserInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            applyUserInfo.writeToParcel(parcel, flags)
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
        // A present Boolean takes two ints: the presence flag, then 1 for true or 0 for false. For
        // example, inProgress = false writes 1, 0, and null writes only 0.
        if (inProgress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (inProgress) 1 else 0)
        }
        if (label == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            label.writeToParcel(parcel, flags)
        }
        parcel.writeString(locale)
        parcel.writeString(recommendLevel)
        parcel.writeString(roomId)
        parcel.writeString(slogan)
        // startTime comes after the strings from locale to slogan, not next to endTime, matching
        // its place in the constructor that createFromParcel calls.
        if (startTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startTime)
        }
        parcel.writeString(status)
    }
}

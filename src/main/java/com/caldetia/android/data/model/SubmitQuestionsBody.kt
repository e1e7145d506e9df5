/*
 * Wraps a nullable courseId string so it can pass through an Android Parcel.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * This is a plain class, so equality is by identity.
 */
class SubmitQuestionsBody(
    val courseId: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString encodes null itself, so a null courseId round-trips as null without a
        // separate presence flag.
        parcel.writeString(courseId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SubmitQuestionsBody> {
        override fun createFromParcel(parcel: Parcel): SubmitQuestionsBody {
            return SubmitQuestionsBody(parcel.readString())
        }

        override fun newArray(size: Int): Array<SubmitQuestionsBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitQuestionsBody> = Creator()
    }
}

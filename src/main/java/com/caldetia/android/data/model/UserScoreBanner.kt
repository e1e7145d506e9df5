/*
 * Carries a banner image URL and its optional action between Android components as a Parcelable,
 * writing the string first and then the serialized action.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.vallavan.action.ActionBean

data class UserScoreBanner(
    val imageUrl: String?,
    val action: ActionBean<Any>?
) : Parcelable {
    /**
     * Reads back in the same order writeToParcel writes; the action comes through Java
     * serialization, so everything it holds must be Serializable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as ActionBean<Any>?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeSerializable(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserScoreBanner> {
            override fun createFromParcel(parcel: Parcel): UserScoreBanner {
                return UserScoreBanner(parcel)
            }

            override fun newArray(size: Int): Array<UserScoreBanner?> {
                return arrayOfNulls(size)
            }
        }
    }
}

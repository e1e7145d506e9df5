package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Who signed a room celebration's card: the total, and the signers whose avatars the card shows.
 */
data class SignModule(
    val totalSign: String? = null,
    val signList: List<SignUser>? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(SignModule::class.java.classLoader) as List<SignUser>?,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalSign)
        parcel.writeValue(signList)
    }

    override fun describeContents(): Int = 0

    /**
     * One signer of the card.
     */
    @kotlinx.parcelize.Parcelize
    data class SignUser(
        val userId: Long? = null,
        val avatarUrl: String? = null,
    ) : Parcelable

    companion object CREATOR : Parcelable.Creator<SignModule> {
        override fun createFromParcel(parcel: Parcel): SignModule = SignModule(parcel)

        override fun newArray(size: Int): Array<SignModule?> = arrayOfNulls(size)
    }
}

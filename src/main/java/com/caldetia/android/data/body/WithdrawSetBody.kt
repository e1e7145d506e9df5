/*
 * Holds the payout settings for a withdrawal and makes them Parcelable. The last three fields
 * default to null. Writing and reading both follow constructor order, and every field is nullable,
 * so a missing value round-trips as null.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class WithdrawSetBody(var payMode: String?,
                           var lastname: String?,
                           var name: String?,
                           var phone: String?,
                           var bankId: String?,
                           var account: String?,
                           var withdrawId: String?,
                           var payeeAccountType: String? = null,
                           var locale: String? = null,
                           var country: String? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(payMode)
            writeString(lastname)
            writeString(name)
            writeString(phone)
            writeString(bankId)
            writeString(account)
            writeString(withdrawId)
            writeString(payeeAccountType)
            writeString(locale)
            writeString(country)
        }
    }

    /**
     * It is named CREATOR so that the Android Parcelable runtime can find it as the required
     * creator field.
     */
    companion object CREATOR : Parcelable.Creator<WithdrawSetBody> {
        /**
         * All ten arguments are passed by position, so the constructor defaults are bypassed. Each
         * readString result, null included, lands in the field that was written at the same
         * position.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            WithdrawSetBody(readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString())
        }

        override fun newArray(size: Int): Array<WithdrawSetBody?> {
            return arrayOfNulls(size)
        }
    }
}

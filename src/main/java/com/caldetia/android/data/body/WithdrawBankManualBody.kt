/*
 * Carries ten nullable strings for a manual bank withdrawal and lets Android pass them between
 * components through a Parcel. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back by position in that same order. The two lists must
 * therefore stay aligned whenever a field is added, removed or reordered.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class WithdrawBankManualBody(var userName: String?,
                                  var bankName: String?,
                                  var bankBranch: String?,
                                  var bankCode: String?,
                                  var bankNo: String?,
                                  var email: String?,
                                  var pic: String?,
                                  var idType: String?,
                                  var idValue: String?,
                                  var bankId: String?) : Parcelable {

    /**
     * Each writeString here pairs by position with a readString in createFromParcel. Swapping two
     * lines would silently swap values such as bankCode and bankNo on the receiving side, since
     * every field has the same type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        parcel.writeString(bankName)
        parcel.writeString(bankBranch)
        parcel.writeString(bankCode)
        parcel.writeString(bankNo)
        parcel.writeString(email)
        parcel.writeString(pic)
        parcel.writeString(idType)
        parcel.writeString(idValue)
        parcel.writeString(bankId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawBankManualBody> {
        override fun createFromParcel(parcel: Parcel): WithdrawBankManualBody {
            return WithdrawBankManualBody(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<WithdrawBankManualBody?> {
            return arrayOfNulls(size)
        }
    }
}

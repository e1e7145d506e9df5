/*
 * Holds a server reply made of a numeric status, a message and an optional wallet taken from the
 * JSON "data" field, and moves it through an Android Parcel. writeToParcel and createFromParcel
 * must use the same order: status, msg, a 0/1 presence flag, then the wallet's own fields inline.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.Wallet
import com.squareup.moshi.Json

data class WalletResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data")
    val wallet: Wallet? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        val wallet = this.wallet
        if (wallet == null) {
            // A lone 0 marks a missing wallet, so the reader sees that 0 and skips the wallet
            // fields.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wallet.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletResponse> {
        override fun createFromParcel(parcel: Parcel): WalletResponse {
            return WalletResponse(
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Wallet.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<WalletResponse?> {
            return arrayOfNulls(size)
        }
    }
}

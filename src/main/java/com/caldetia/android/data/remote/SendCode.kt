/*
 * Keeps recaptchaOn and recaptchaLink and stores both in an Android Parcel, encoding the nullable
 * boolean as ints.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable

data class SendCode(
    val recaptchaOn: Boolean? = false,
    val recaptchaLink: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the boolean value; a null value writes only the flag.
        if (recaptchaOn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (recaptchaOn) 1 else 0)
        }
        parcel.writeString(recaptchaLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendCode> {
        override fun createFromParcel(parcel: Parcel): SendCode {
            // Any nonzero second int reads back as true, so 1 gives true and 0 gives false;
            // recaptchaLink can come back null because it is not forced with !!.
            return SendCode(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SendCode?> {
            return arrayOfNulls(size)
        }
    }
}

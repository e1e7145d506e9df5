/*
 * VoiceBean carries a voice clip URL and its duration across a Parcel. The URL goes through
 * writeString, which can hold null by itself, while the nullable duration needs a separate
 * presence flag.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceBean(
    var voiceUrl: String?,
    var duration: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(voiceUrl)
        // Copying the var into a local lets Kotlin smart-cast it to Int, because a mutable
        // property could change between the null check and the write.
        val duration = this.duration
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VoiceBean> {
        override fun createFromParcel(parcel: Parcel): VoiceBean {
            // Kotlin evaluates arguments left to right, so the string is read before the flag and
            // the duration, which matches writeToParcel.
            return VoiceBean(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VoiceBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceBean> = Creator()
    }
}

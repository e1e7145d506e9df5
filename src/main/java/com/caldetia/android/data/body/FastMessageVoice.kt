/*
 * Holds a voice message body that Moshi reads and writes through a generated adapter and that can
 * also be passed as a Parcelable. The parcel stores the optional VoiceBean after a presence flag.
 * deepCopy returns a new instance with a copied VoiceBean and the same inherited metadata values.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.data.model.VoiceBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FastMessageVoice(
    var content: VoiceBean?,
) :FastMessageBase() {
    companion object CREATOR : Parcelable.Creator<FastMessageVoice> {
        override fun createFromParcel(parcel: Parcel): FastMessageVoice {
            // A leading 0 yields a null content; any other flag value hands the rest of the parcel
            // to VoiceBean.CREATOR.
            return FastMessageVoice(
                parcel.run { if (readInt() == 0) null else VoiceBean.CREATOR.createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<FastMessageVoice?> {
            return arrayOfNulls(size)
        }
    }

    fun deepCopy(): FastMessageVoice {
        // Only content goes through the constructor, so contentType, times, keys, userId and
        // auditStatus are copied onto the new instance afterwards.
        val voice = FastMessageVoice(content?.copy())
        voice.contentType = this@FastMessageVoice.contentType
        voice.createTime =  createTime
        voice.dataKey =  dataKey
        voice.timeKey =  timeKey
        voice.userId =  userId
        voice.auditStatus =  auditStatus
        return voice
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The flag written here must stay in step with the check in createFromParcel, or the
            // VoiceBean bytes would be misread.
            content?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }
}

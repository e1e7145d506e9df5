/*
 * Holds a text message body that Moshi reads and writes through a generated adapter and that can
 * also be passed as a Parcelable. The parcel carries only the optional content, behind a presence
 * flag. deepCopy builds a new instance that also carries over the inherited metadata fields.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class FastMessageText(
    var content: TextContent?
) : FastMessageBase() {
    companion object CREATOR : Parcelable.Creator<FastMessageText> {
        override fun createFromParcel(parcel: Parcel): FastMessageText {
            // Reads the flag written by writeToParcel: 0 gives a null content, and any other value
            // means a TextContent follows in the parcel.
            return FastMessageText(
                parcel.run { if (readInt() == 0) null else parcelableCreator<TextContent>().createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<FastMessageText?> {
            return arrayOfNulls(size)
        }
    }

    fun deepCopy(): FastMessageText {
        // The content is copied with its copy(), and the inherited fields below are set one by
        // one, because the constructor takes only the content.
        val text = FastMessageText(content?.copy())
        text.contentType = this@FastMessageText.contentType
        text.createTime =  createTime
        text.dataKey =  dataKey
        text.timeKey =  timeKey
        text.userId =  userId
        text.auditStatus =  auditStatus
        return text
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // When content is null, only 0 is written; otherwise 1 comes first so the reader knows
            // to decode a TextContent next.
            content?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }
}

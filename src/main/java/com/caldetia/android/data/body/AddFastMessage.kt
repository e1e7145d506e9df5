/*
 * Carries one quick-reply entry of a given content type, with optional text, image or voice
 * payloads plus a data key and source, and moves it through Android parcels. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, and CREATOR hands each
 * parcel to that constructor. Changing either order without the other shifts and corrupts every
 * field read after the change.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.data.model.ImageBean
import com.caldetia.android.data.model.VoiceBean
import kotlinx.parcelize.parcelableCreator

data class AddFastMessage(
    val contentType: String,
    var userFastReplyText: TextContent? = null,
    var userFastReplyImage: ImageBean? = null,
    var userFastReplyVoice: VoiceBean? = null,
    var dataKey: String? = null,
    var source: String? = "lita"
) : Parcelable {
    /**
     * Each nullable payload is preceded by an int flag, 0 for null and 1 for present, so the
     * nested creator runs only when the flag says data follows; contentType is expected to have
     * been written non-null.
     */
    constructor(parcel: Parcel) : this(
        contentType = parcel.readString()!!,
        userFastReplyText = if (parcel.readInt() == 0) null
        else parcelableCreator<TextContent>().createFromParcel(parcel),
        userFastReplyImage = if (parcel.readInt() == 0) null
        else ImageBean.CREATOR.createFromParcel(parcel),
        userFastReplyVoice = if (parcel.readInt() == 0) null
        else VoiceBean.CREATOR.createFromParcel(parcel),
        dataKey = parcel.readString(),
        source = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentType)
        if (userFastReplyText == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userFastReplyText?.writeToParcel(parcel, flags)
        }
        if (userFastReplyImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userFastReplyImage?.writeToParcel(parcel, flags)
        }
        if (userFastReplyVoice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userFastReplyVoice?.writeToParcel(parcel, flags)
        }
        parcel.writeString(dataKey)
        parcel.writeString(source)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable machinery can find it on the class.
     */
    companion object CREATOR : Parcelable.Creator<AddFastMessage> {
        override fun createFromParcel(parcel: Parcel): AddFastMessage {
            return AddFastMessage(parcel)
        }

        override fun newArray(size: Int): Array<AddFastMessage?> {
            return arrayOfNulls(size)
        }
    }
}

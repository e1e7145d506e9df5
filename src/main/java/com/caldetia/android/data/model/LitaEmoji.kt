/*
 * Holds one emoji or meme entry and moves it through an Android Parcel field by field.
 * writeToParcel and the Parcel constructor must keep the same order: six strings, then two
 * nullable booleans, then four strings. The nullable booleans go through writeBooleanNullable, and
 * the constructor reads each of them back as a presence int followed by a value int.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class LitaEmoji(
    var id: String? = null,
    var memeIcon: String? = null,
    var memeName: String? = null,
    var memePic: String? = null,
    var memeType: String? = null,
    var lottieUrl: String? = null,
    var playStatus: Boolean? = false,
    var lock: Boolean? = null,
    var unLockDes: String? = null,
    var iosShowMinVersion: String? = null,
    var androidShowMinVersion: String? = null,
    var functionType: String? = null
) : Parcelable {
    /**
     * A null lock counts as unlocked, so callers get a plain false instead of a null.
     */
    val isLock: Boolean
        get() = lock ?: false

    /**
     * Each nullable boolean takes one int when it is null and two when it is set, so lock=true is
     * read as 1 and then 1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(memeIcon)
        parcel.writeString(memeName)
        parcel.writeString(memePic)
        parcel.writeString(memeType)
        parcel.writeString(lottieUrl)
        // playStatus starts as false but can be set to null, so it needs the same presence-flag
        // encoding as lock.
        parcel.writeBooleanNullable(playStatus)
        parcel.writeBooleanNullable(lock)
        parcel.writeString(unLockDes)
        parcel.writeString(iosShowMinVersion)
        parcel.writeString(androidShowMinVersion)
        parcel.writeString(functionType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this companion to rebuild instances and arrays from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<LitaEmoji> {
        override fun createFromParcel(parcel: Parcel): LitaEmoji {
            return LitaEmoji(parcel)
        }

        override fun newArray(size: Int): Array<LitaEmoji?> {
            return arrayOfNulls(size)
        }
    }
}

// Writes a presence flag, followed by the value when present.
private fun Parcel.writeBooleanNullable(value: Boolean?) {
    writeInt(if (value == null) 0 else 1)
    if (value != null) {
        // True is written as 1 and false as 0, which matches the reader's nonzero test.
        writeInt(if (value) 1 else 0)
    }
}

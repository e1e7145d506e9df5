/*
 * Holds nameplate text, colour strings and icon strings, and turns each colour string into an Int
 * on demand, caching it in a mutable field. Each of the three my* getters calls getLitaColor while
 * its cache is null, stores the result and reuses it on later reads. Parceling writes the six
 * strings first and then the three cached Ints, each behind a presence flag. CREATOR reads them
 * back in that same order, so an already resolved cache survives the trip.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.utils.getLitaColor

data class SkillNameplateInfo(
    val letter: String?,
    val letterColor: String?,
    val bgColor1: String?,
    val bgColor2: String?,
    val icon1: String?,
    val icon2: String?,
    var letterColorInt: Int?,
    var bgColor1Int: Int?,
    var bgColor2Int: Int?
) : Parcelable {
    /**
     * Calls getLitaColor with letterColor and its own fallback string only while letterColorInt is
     * null, and returns 0 if the cache is still null after the call. Setting letterColorInt back
     * to null makes the next read resolve again.
     */
    val myLetterColor: Int
        get() {
            if (letterColorInt == null) {
                letterColorInt = getLitaColor(letterColor, "#FFF595")
            }
            return letterColorInt ?: 0
        }

    /**
     * Same caching as myLetterColor, applied to bgColor1 with its own fallback.
     */
    val myBgColor1: Int
        get() {
            if (bgColor1Int == null) {
                bgColor1Int = getLitaColor(bgColor1, "#3790FF")
            }
            return bgColor1Int ?: 0
        }

    /**
     * Same caching again, applied to bgColor2.
     */
    val myBgColor2: Int
        get() {
            if (bgColor2Int == null) {
                bgColor2Int = getLitaColor(bgColor2, "#AF56FF")
            }
            return bgColor2Int ?: 0
        }

    override fun toString(): String {
        return "SkillNameplateInfo(letter=$letter, letterColor=$letterColor, bgColor1=$bgColor1, bgColor2=$bgColor2, icon1=$icon1, icon2=$icon2, letterColorInt=$letterColorInt, bgColor1Int=$bgColor1Int, bgColor2Int=$bgColor2Int)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match createFromParcel exactly, so a new field has to be written and
     * read at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(letter)
            writeString(letterColor)
            writeString(bgColor1)
            writeString(bgColor2)
            writeString(icon1)
            writeString(icon2)
            // Each nullable int is preceded by a 0/1 presence flag
            letterColorInt.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            bgColor1Int.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            bgColor2Int.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SkillNameplateInfo> {
        override fun createFromParcel(parcel: Parcel): SkillNameplateInfo {
            return SkillNameplateInfo(
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                when(parcel.readInt()){
                    0 -> null
                    else -> parcel.readInt()
                },
                when(parcel.readInt()){
                    0 -> null
                    else -> parcel.readInt()
                },
                when(parcel.readInt()){
                    0 -> null
                    else -> parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<SkillNameplateInfo?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Parcels a star value, a text and a list of CommentTag, with the list stored as a count followed
 * by each tag's own fields inline. None of these fields is nullable, so no presence markers are
 * written.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 评论配置
 */
data class CommentConfig(
    val star: Int,
    val text: String,
    val tagList: List<CommentTag>,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(star)
        dest.writeString(text)
        // tag count first, then each tag without a null marker
        dest.writeInt(tagList.size)
        for (tag in tagList) {
            tag.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CommentConfig> {
        override fun createFromParcel(parcel: Parcel): CommentConfig {
            val star = parcel.readInt()
            // The text is read with !!, so a parcel holding a null string here throws instead of
            // building the object.
            val text = parcel.readString()!!
            val size = parcel.readInt()
            val tagList = ArrayList<CommentTag>(size)
            for (i in 0 until size) {
                tagList.add(CommentTag.CREATOR.createFromParcel(parcel))
            }
            return CommentConfig(star, text, tagList)
        }

        override fun newArray(size: Int): Array<CommentConfig?> {
            return arrayOfNulls(size)
        }
    }
}

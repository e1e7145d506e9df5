/*
 * A fast message entry carrying an optional image, built on FastMessageBase. Its parcel form holds
 * only a presence flag and the image. deepCopy builds a new instance with a copied image.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.ImageBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FastMessageImage (
    var content: ImageBean?,
): FastMessageBase() {
    companion object CREATOR : Parcelable.Creator<FastMessageImage> {
        override fun createFromParcel(parcel: Parcel): FastMessageImage {
            return FastMessageImage(
                parcel.readInt().takeIf { it != 0 }?.run { ImageBean.CREATOR.createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<FastMessageImage?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The data-class constructor takes only content, so the inherited fields are assigned one by
     * one on the new instance; content goes through its own copy, so the two instances do not hold
     * the same ImageBean object.
     */
    fun deepCopy(): FastMessageImage {
        val content = this.content?.copy()
        return FastMessageImage(content).also {
            it.contentType = this.contentType
            it.createTime = this.createTime
            it.dataKey = this.dataKey
            it.timeKey = this.timeKey
            it.userId = this.userId
            it.auditStatus = this.auditStatus
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            content!!.writeToParcel(parcel, flags)
        }
    }
}

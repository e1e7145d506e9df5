/*
 * Moves a course id and a nullable list of ExamItem through a Parcel. The id string comes first,
 * then a presence flag, a count and the items, and createFromParcel must read them in exactly this
 * order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class ExamItems(val courseId: String?, val questions: List<ExamItem>?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseId)

        questions?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<ExamItems> {
        override fun createFromParcel(parcel: Parcel): ExamItems {
            val id = parcel.readString()
            val questions: List<ExamItem>? = parcel.run {
                val hasItem = readInt()
                if (hasItem != 0) ArrayList<ExamItem>().apply {
                    for (i in 0 until readInt()) {
                        // The count is read once, when the range is built. Each item is rebuilt
                        // through the creator that parcelableCreator finds for ExamItem, reading
                        // on from the current parcel position.
                        add(parcelableCreator<ExamItem>().createFromParcel(this@run))
                    }
                } else null
            }
            return ExamItems(id, questions)
        }

        override fun newArray(size: Int): Array<ExamItems?> {
            return arrayOfNulls(size)
        }
    }
}

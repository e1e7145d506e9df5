/*
 * Carries a course id and its exam questions through a Parcel. writeToParcel writes the id, then a
 * presence flag, then the count and each question's fields inline. createFromParcel reads them
 * back in exactly that order and hands each question to UniversityExamItem's creator.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class UniversityExamInfo(
    val courseId: String?,
    val questions: MutableList<UniversityExamItem>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseId)
        val questions = this.questions
        // A null list is written as a single 0, so the reader can tell null from empty; an empty
        // list becomes 1 followed by size 0.
        if (questions == null) {
            parcel.writeInt(0)
        } else {
            // presence flag, then size, then each item written inline
            parcel.writeInt(1)
            parcel.writeInt(questions.size)
            for (question in questions) {
                question.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<UniversityExamInfo> {
        override fun createFromParcel(parcel: Parcel): UniversityExamInfo {
            val courseId = parcel.readString()
            val questions: ArrayList<UniversityExamItem>?
            if (parcel.readInt() == 0) {
                questions = null
            } else {
                val size = parcel.readInt()
                // Presized with the count that was read; for a count of 3, the loop calls the item
                // creator three times, and each call consumes one question's fields from the
                // parcel.
                questions = ArrayList(size)
                for (i in 0 until size) {
                    questions.add(UniversityExamItem.CREATOR.createFromParcel(parcel))
                }
            }
            return UniversityExamInfo(courseId, questions)
        }

        override fun newArray(size: Int): Array<UniversityExamInfo?> {
            return arrayOfNulls(size)
        }
    }
}

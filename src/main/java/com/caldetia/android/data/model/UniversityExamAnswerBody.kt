/*
 * Carries a course id and an optional, replaceable list of exam answer items through an Android
 * Parcel. The id is written as a string. The list follows as a presence flag, a count and the
 * items inline, and the constructor reads these back in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class UniversityExamAnswerBody(
    val courseId: String?,
    var questions: List<UniversityExamAnswerItem>?
) : Parcelable {
    /**
     * A body with three answers reads as the id, then 1, 3 and three item bodies; a null list
     * reads as the id, then 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val readInt = parcel.readInt()
            val list = ArrayList<UniversityExamAnswerItem>(readInt)
            for (i in 0 until readInt) {
                // Items are read through the item creator with no class name, matching
                // writeToParcel, which writes each item directly.
                list.add(UniversityExamAnswerItem.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(courseId)
        // A leading 0 marks a missing list; otherwise 1, the size and the items follow
        val questions = this.questions
        if (questions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(questions.size)
            for (question in questions) {
                question.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents()= 0

    companion object CREATOR : Parcelable.Creator<UniversityExamAnswerBody> {
        override fun createFromParcel(parcel: Parcel) = UniversityExamAnswerBody(parcel)

        override fun newArray(size: Int) = arrayOfNulls<UniversityExamAnswerBody>(size)
    }
}

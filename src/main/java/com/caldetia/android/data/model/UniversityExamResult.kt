/*
 * Holds the outcome of a course: its type and id, question counts, a pass flag and an optional
 * certificate. It also reports whether its type matches the question or video course type.
 * writeToParcel writes each nullable number and the pass flag as a presence int followed by the
 * value, then writes the certificate after its own flag. The CREATOR reads them back by position
 * in the same order, and subclasses of this open class inherit that layout.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

open class UniversityExamResult(
    var courseType: String?,
    var courseId: String?,
    val questionsNeedNum: Int? = null,
    val questionsTotolNum: Int? = null,
    val questionsCorrectNum: Int? = null,
    val questionsPass: Boolean? = null,
    val certificate: UniversityCertificate? = null
) : Parcelable {


    /**
     * Compared with ==, so a null courseType gives a plain result rather than an exception;
     * isVideoCourse works the same way against the video type.
     */
    fun isQuestionCourse() = courseType == UniversityCourseType.QUESTION.type

    fun isVideoCourse() = courseType == UniversityCourseType.VIDEO.type

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseType)
        parcel.writeString(courseId)
        // Each nullable Int takes one int when null and two otherwise; for questionsNeedNum = 8
        // the parcel gets 1, then 8.
        val questionsNeedNum = this.questionsNeedNum
        if (questionsNeedNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questionsNeedNum)
        }
        val questionsTotolNum = this.questionsTotolNum
        if (questionsTotolNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questionsTotolNum)
        }
        val questionsCorrectNum = this.questionsCorrectNum
        if (questionsCorrectNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questionsCorrectNum)
        }
        val questionsPass = this.questionsPass
        if (questionsPass == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (questionsPass) 1 else 0)
        }
        // The certificate's own writeToParcel writes its fields right after the presence flag, so
        // its creator must read exactly what that method writes.
        val certificate = this.certificate
        if (certificate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            certificate.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<UniversityExamResult> {
        /**
         * Kotlin evaluates arguments left to right, which keeps this positional reading in step
         * with the write order; each if reads the flag before deciding whether to read a value.
         */
        override fun createFromParcel(parcel: Parcel): UniversityExamResult {
            return UniversityExamResult(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                certificate = if (parcel.readInt() != 0) UniversityCertificate.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<UniversityExamResult?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one course item with its description, pass flags, an optional video and a list of exam
 * items, and serializes them to a Parcel. Each nullable value is preceded by a presence int, so
 * writeToParcel and the Parcel constructor must keep the same field order or later reads shift.
 * The video and exam items are written inline by their own writeToParcel, not through
 * writeParcelable, so no class name is stored.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class Course(
    val issueItemId: String?,
    val title: String?,
    var describe: String?,
    var questionPass: Boolean?,
    var videoPass: Boolean?,
    var video: CourseVideo?,
    var questionList: List<ExamItem>?
) : Parcelable {
    /**
     * A null question result counts as not passed.
     */
    val isCoursePassed: Boolean
        get() = questionPass ?: false

    val isVideoPassed: Boolean
        get() = videoPass ?: false

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it==0) null else parcel.readInt()!=0},
        parcel.readInt().let { if (it==0) null else parcel.readInt()!=0},
        parcel.readInt().let { if (it==0) null else CourseVideo.CREATOR.createFromParcel(parcel) },
        // presence flag, then the size and the items
        parcel.readInt().let{
            // A non-zero flag means a list follows; a list of two exams reads as flag 1, size 2,
            // then two ExamItem bodies.
            if (it != 0) {
                val size = parcel.readInt()
                ArrayList<ExamItem>(size).apply {
                    repeat(size) {
                        add(parcelableCreator<ExamItem>().createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
        }
    ) {

    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(issueItemId)
        parcel.writeString(title)
        parcel.writeString(describe)
        parcel.writeInt(questionPass?.let{1} ?: 0)
        // After the presence flag a Boolean is stored as 1 or 0, so true becomes (1, 1), false (1,
        // 0) and null just (0).
        questionPass?.let{parcel.writeInt(if (it) 1 else 0)}
        parcel.writeInt(videoPass?.let{1} ?: 0)
        videoPass?.let{parcel.writeInt(if (it) 1 else 0)}
        parcel.writeInt(video?.let{1} ?: 0)
        video?.let{it.writeToParcel(parcel, flags)}
        parcel.writeInt(questionList?.let{1} ?: 0)
        questionList?.let { list ->
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Course> {
        override fun createFromParcel(parcel: Parcel): Course {
            return Course(parcel)
        }

        override fun newArray(size: Int): Array<Course?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Groups an optional list of courses with a topic id and a nullable video count for an Android
 * Parcel. Courses go through writeParcelable and come back through readParcelable. The presence
 * flags and positions must stay aligned between writeToParcel and the constructor.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

open class UniversityCourseInfo(
    var courses: List<UniversityCourse>?,
    val topicId: String?,
    val videoCount: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val readInt = parcel.readInt()
            val list = ArrayList<UniversityCourse>(readInt)
            for (i in 0 until readInt) {
                // The class loader of UniversityCourseInfo is used to resolve the stored class
                // name, and a null item fails on the !! check.
                list.add(parcel.readParcelable<UniversityCourse>(UniversityCourseInfo::class.java.classLoader)!!)
            }
            list
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are preceded by 0 when missing and 1 when present
        val courses = this.courses
        if (courses == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(courses.size)
            for (course in courses) {
                // Unlike the certificate list, each course is prefixed with its class name, which
                // readParcelable uses to find the creator.
                out.writeParcelable(course, flags)
            }
        }
        out.writeString(topicId)
        val videoCount = this.videoCount
        if (videoCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(videoCount)
        }
    }

    override fun describeContents()= 0

    companion object CREATOR : Parcelable.Creator<UniversityCourseInfo> {
        override fun createFromParcel(parcel: Parcel) = UniversityCourseInfo(parcel)

        override fun newArray(size: Int) = arrayOfNulls<UniversityCourseInfo>(size)
    }
}

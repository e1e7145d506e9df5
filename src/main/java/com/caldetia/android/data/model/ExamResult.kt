/*
 * Carries one exam outcome across Android Parcels: course type, item id, required, total and
 * correct question counts, and a pass flag. writeToParcel and the nested Creator must handle the
 * fields in the same order. Each nullable field except issueItemId is framed by an int marker,
 * where 0 means null and nothing follows, and 1 means the value follows.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

open class ExamResult(
    var courseTypeLocal: CourseType?,
    var issueItemId: String?,
    val questionsNeedNum: Int? = null,
    val questionsTotolNum: Int? = null,
    val questionsCorrectNum: Int? = null,
    val questionsPass: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The course type is stored by its constant name and rebuilt with CourseType.valueOf, so
        // renaming a constant makes reading fail for parcels that hold the old name.
        courseTypeLocal.let {
            parcel.writeInt(if (it == null) 0 else 1)
            it?.let {
                parcel.writeString(it.name)
            }
        }
        parcel.writeString(issueItemId)
        questionsNeedNum.let {
            parcel.writeInt(if (it == null) 0 else 1)
            it?.let {
                parcel.writeInt(it)
            }
        }
        questionsTotolNum.let {
            parcel.writeInt(if (it == null) 0 else 1)
            it?.let {
                parcel.writeInt(it)
            }
        }
        questionsCorrectNum.let {
            parcel.writeInt(if (it == null) 0 else 1)
            it?.let {
                parcel.writeInt(it)
            }
        }
        // The Boolean goes out as ints: true writes 1 then 1, false writes 1 then 0, and null
        // writes only 0.
        questionsPass.let {
            parcel.writeInt(if (it == null) 0 else 1)
            it?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
        }
    }

    class Creator : Parcelable.Creator<ExamResult> {
        /**
         * Each argument reads in the exact write order. For example, a questionsNeedNum of 5 was
         * written as 1, 5, so the first readInt gives the marker 1 and the next gives 5.
         */
        override fun createFromParcel(parcel: Parcel) = ExamResult(
            parcel.let { if (it.readInt() == 0) null else CourseType.valueOf(it.readString()!!) },
            parcel.readString(),
            parcel.let { if (it.readInt() == 0) null else it.readInt() },
            parcel.let { if (it.readInt() == 0) null else it.readInt() },
            parcel.let { if (it.readInt() == 0) null else it.readInt() },
            parcel.let { if (it.readInt() == 0) null else it.readInt() != 0 }
        )


        override fun newArray(size: Int): Array<ExamResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExamResult> = Creator()
    }
}

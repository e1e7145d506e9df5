/*
 * Carries a question list plus three optional flags, and parcels them as a fixed sequence. First
 * come a presence int, a count and each question through its own writer. Then show, flushConfig
 * and fromDeepLink follow, each as a presence int plus a value int. createFromParcel must read
 * exactly this sequence in this order, because a Parcel holds no field names.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/**
 * 分流位置配置
 */
class AllocateConfigData(
    var questionList: List<AllocateConfigQuestion>?,
    var show: Boolean?,
    var flushConfig: Boolean?,
    var fromDeepLink: Boolean?
) : Parcelable {

    /**
     * True only when show is exactly true, with null counting as false, and the list holds at
     * least one question; for example, show = true with an empty list gives false.
     */
    fun isIntentLocationConfig() = show == true && !questionList.isNullOrEmpty()
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val questions = questionList
        if (questions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questions.size)
            for (question in questions) {
                question.writeToParcel(parcel, flags)
            }
        }
        writeNullableBoolean(parcel, show)
        writeNullableBoolean(parcel, flushConfig)
        writeNullableBoolean(parcel, fromDeepLink)
    }

    // null is written as 0; otherwise 1 followed by the value as 1/0
    private fun writeNullableBoolean(parcel: Parcel, value: Boolean?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (value) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AllocateConfigData> {
        override fun createFromParcel(parcel: Parcel): AllocateConfigData {
            val list: ArrayList<AllocateConfigQuestion>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                while (i != size) {
                    list.add(AllocateConfigQuestion.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            // Kotlin evaluates arguments left to right, so the three reads decode show,
            // flushConfig and fromDeepLink in the order writeToParcel wrote them. The second
            // readInt runs only when the presence int is non-zero, so a null flag uses one int and
            // a present flag uses two.
            return AllocateConfigData(
                list,
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<AllocateConfigData?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Parcelable answer to one question: the questionKey plus a mutable, nullable list of chosen keys.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class ExamAnswerItem(
    val questionKey: String?,
    var selectKeys: MutableList<String>? //选项key
) : Parcelable

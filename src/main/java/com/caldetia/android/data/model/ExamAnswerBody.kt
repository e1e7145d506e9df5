/*
 * Parcelable grouping of a nullable issueItemId with a replaceable, mutable list of ExamAnswerItem
 * answers.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class ExamAnswerBody(
    val issueItemId: String?,
    var questions: MutableList<ExamAnswerItem>?
) : Parcelable

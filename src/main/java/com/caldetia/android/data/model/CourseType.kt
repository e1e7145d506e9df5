/*
 * Names the two kinds of course content, video and question.
 */
package com.caldetia.android.data.model

enum class CourseType {
    VIDEO,
    QUESTION
}

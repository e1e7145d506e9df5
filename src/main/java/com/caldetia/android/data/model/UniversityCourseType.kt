/*
 * Pairs each of two course kinds with its lowercase type string.
 */
package com.caldetia.android.data.model

enum class UniversityCourseType(val type: String) {
    VIDEO("video"),
    QUESTION("question")
}

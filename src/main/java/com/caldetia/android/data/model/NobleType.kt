/*
 * Maps noble type kinds to short codes that isExperienceCard compares against.
 */
package com.caldetia.android.data.model

enum class NobleType(val type: String) {
    DEFAULT("def"),
    EXPERIENCE_CARD("ex")
}

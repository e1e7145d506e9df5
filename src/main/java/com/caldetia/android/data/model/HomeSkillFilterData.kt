/*
 * Holds skill filter choices. Levels and positions are plain strings, and ensureWin defaults to
 * false.
 */
package com.caldetia.android.data.model

data class HomeSkillFilterData(
    var ensureWin: Boolean = false,
    var gender: Int? = null,
    var selectedLanguage: SkillFilterItem? = null,
    var levels: MutableList<String>? = null,
    var positions: MutableList<String>? = null,
)

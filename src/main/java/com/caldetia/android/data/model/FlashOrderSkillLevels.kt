/*
 * Describes one level option tied to a skill through skillId, as a Parcelable for passing between
 * Android components.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * isSelected is the only mutable field, and it takes part in the generated equals and hashCode, so
 * toggling it changes how the object compares.
 */
@Parcelize
data class FlashOrderSkillLevels(
    val skillId: Int,
    val required: Boolean?,
    val name: String,
    val enName: String?,
    val displayOrder: Int?,
    val id: Int,
    var isSelected: Boolean?
) : Parcelable

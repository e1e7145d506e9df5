package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The skills a user may apply for, how many they already offer and how many they may offer.
 */
@Parcelize
data class ApplySkills(
    val rows: List<ApplySkill>? = null,
    val ownedSkillCount: Int? = null,
    val allowedSkillCount: Int? = null,
) : Parcelable

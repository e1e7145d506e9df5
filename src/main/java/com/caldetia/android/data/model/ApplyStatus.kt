package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The state of the user's player application: its status ("start" before anything is submitted),
 * whether identity verification is offered and required, and the errors still to fix.
 */
@Parcelize
data class ApplyStatus(
    val status: String? = null,
    val identityEnable: Boolean? = null,
    val identityRequired: Boolean? = null,
    val errorStatus: MutableList<String>? = null,
) : Parcelable

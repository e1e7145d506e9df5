/*
 * Parcelable holder for one match avatar string, which may be null.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlashOrderMatchAvatar(
    val avatar: String?
) : Parcelable

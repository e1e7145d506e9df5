/*
 * Parcelable wrapper around a list of FlashOrderMatchAvatar entries.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlashOrderMatchAvatars(
    val avatars: List<FlashOrderMatchAvatar>
) : Parcelable

/*
 * Carries a nullable scene mode and currency icon as a Parcelable.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameConfig(
        var sceneMode: Int? = 0,
        var currencyIcon: String? = ""
) : Parcelable

/*
 * Parcelable wrapper for a nullable list of SVipConfig entries.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SVipConfigs(
val svipList : List<SVipConfig>?) : Parcelable

/*
 * Parcelable pair of a pack value and its Android SKU, both nullable.
 */
package com.caldetia.android.ui.voiceRoom.helper

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaketSpesialIap(
    val pack: String?,
    val androidSku: String?
): Parcelable

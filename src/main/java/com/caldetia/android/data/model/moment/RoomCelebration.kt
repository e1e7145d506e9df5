/*
 * Holds a mutable batch key and an optional card detail module, with Parcelable code generated by
 * @Parcelize.
 */
package com.caldetia.android.data.model.moment

import android.os.Parcelable

import com.caldetia.android.data.model.ActiveCardDetailModule

import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomCelebration(
    var batchKey: String?,
    var activeCardDetailModule: ActiveCardDetailModule?
) : Parcelable

/*
 * Parcelable holder for one nullable ActionBean, passable through Bundles.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

import com.vallavan.action.ActionBean

import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoRoomEntry(
    val action: ActionBean<Any>?
) : Parcelable

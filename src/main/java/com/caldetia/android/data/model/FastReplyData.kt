/*
 * Wraps a nullable, mutable list of FastReply items as a Parcelable.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code for datas, including null.
 */
@Parcelize
data class FastReplyData(
    var datas: List<FastReply>?
) : Parcelable

package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Name/value pair made Parcelable by the parcelize plugin; both fields may be null.
 */
@Parcelize
data class ChatMultiTextItem(
    var name: String?,
    var value: String?
) : Parcelable

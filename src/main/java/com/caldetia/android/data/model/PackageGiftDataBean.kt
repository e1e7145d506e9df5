/*
 * Wraps one nullable Gift in a Parcelable, with the parceling code generated by @Parcelize.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PackageGiftDataBean(val data: Gift?): Parcelable

/*
 * Parcelable report choice holding nullable cause and causeInfo strings.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderReportOption(val cause: String?, val causeInfo: String?) : Parcelable

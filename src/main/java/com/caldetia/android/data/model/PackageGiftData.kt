/*
 * Carries a nullable list of gift entries and a next string; @Parcelize generates its Parcelable
 * code.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PackageGiftData(val dataList:List<PackageGiftDataBean>?,val next:String?): Parcelable

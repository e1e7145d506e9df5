/*
 * Parcelable holder for one nullable string, which is empty when the argument is omitted.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class RefreshTencentImToken(val tis: String? = "") : Parcelable

/*
 * Parcelable holder of temporary access credentials plus the target bucket and region, all
 * non-null.
 */
package com.caldetia.android.data.model.moment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MomentAwsSts(
    val accessKeyId: String,
    val secretAccessKey: String,
    val sessionToken: String,
    val bucketName: String,
    val region: String,
) : Parcelable

/*
 * Parcelable pair of a nullable skill id and level image File.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import java.io.File
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadImagePreSaveBody(
    var skillId: Int?,
    var levelImage: File?,
) : Parcelable

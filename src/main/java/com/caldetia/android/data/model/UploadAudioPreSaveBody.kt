/*
 * Parcelable pair of a nullable skill id and audio File.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import java.io.File
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadAudioPreSaveBody(
    var skillId: Int?,
    var audio: File?,
) : Parcelable

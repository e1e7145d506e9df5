package com.caldetia.android.data.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where an uploaded file was stored.
 */
@Parcelize
data class UploadAudioData(val storageUrl: String? = null) : Parcelable

package com.caldetia.android.data.remote

import com.caldetia.android.data.model.UploadAudio

/**
 * The answer to a profile audio upload: the stored audio's URL and length.
 */
data class UploadAudioResponse(
    val status: Int,
    val msg: String?,
    val data: UploadAudio? = null,
)

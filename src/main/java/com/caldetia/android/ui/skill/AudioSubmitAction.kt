/*
 * Runs when the skill form is submitted. If a recorded audio file with content exists, it is
 * wrapped as a multipart "audio" part and uploaded on the IO dispatcher through
 * runUploadAudioFile. Otherwise the skill goes straight to activity.submitSkill. Each early exit
 * falls back to submitting without audio, so a missing, unreadable or empty recording does not
 * block the form.
 */
package com.caldetia.android.ui.skill

import android.net.Uri
import android.text.TextUtils
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.MyApplication
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull

internal class AudioSubmitAction(private val activity: EditSkillActivity) : () -> Unit {
    override fun invoke() {
        val audioUri = activity.audioFragment?.audioUri
        if (TextUtils.isEmpty(audioUri)) {
            activity.submitSkill()
            return
        }

        activity.showProgress()
        if (TextUtils.isEmpty(audioUri.orEmpty())) {
            activity.submitSkill()
            return
        }
        val apiService = ApiClient.uploadApiService
        var audioFile: File? = null
        try {
            // If resolving the file throws, audioFile stays null and the check below submits
            // without audio. If only the size lookup throws, the upload still goes ahead.
            audioFile = FileUtils.getFile(activity, Uri.parse(audioUri))
            val size = FileUtils.getSize(audioFile)
            // An empty recording is submitted without uploading audio
            if (size == "0,000B" || size == "0.000B" || size == "0") {
                activity.submitSkill()
                return
            }
        } catch (e: Exception) {
        }

        if (audioFile == null) {
            activity.submitSkill()
            return
        }
        // The content type is looked up through a FileProvider URI for the file. A null type
        // produces a request body with no media type.
        val uri =
            FileProvider.getUriForFile(MyApplication.appContext!!, "com.caldetia.android.provider", audioFile)
        val resolver = activity.contentResolver
        val mediaType = resolver.getType(uri)
        val requestBody =
            RequestBody.create(mediaType?.toMediaTypeOrNull(), audioFile)
        val audio = MultipartBody.Part.createFormData(
            "audio",
            audioFile.name,
            requestBody
        )
        activity.lifecycleScope.launch(
            Dispatchers.IO,
            block = { runUploadAudioFile(activity, apiService, audio) }
        )
    }
}

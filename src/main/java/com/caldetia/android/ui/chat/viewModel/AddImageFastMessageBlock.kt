/*
 * Uploads a chosen album photo, then saves its returned storage URL as an image fast reply and
 * passes the server reply to handleImageFastMessageResult on the main thread. The two requests run
 * in order, and the add request is sent only after the upload finishes with status 0 and passes
 * the storageUrl check. liveData carries the outcome: this function posts false on a failed upload
 * or on any Throwable, and the result handler sets true or false.
 */
package com.caldetia.android.ui.chat.viewModel

import android.content.ContentResolver
import android.content.Context
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import com.caldetia.android.data.body.AddFastMessage
import com.caldetia.android.data.model.ImageBean
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.FileUtils
import com.caldetia.android.ui.view.album.entity.AlbumPhoto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull

suspend fun ChatMessageViewModel.addImageFastMessageBlock(
    context: Context,
    photo: AlbumPhoto,
    contentResolver: ContentResolver,
    liveData: MutableLiveData<Boolean>
) {
    try {
        val file = FileUtils.getFile(context, photo.path)
        // file!! throws if FileUtils.getFile returns null; the catch below turns that into a false
        // result.
        val imageUri = FileProvider.getUriForFile(
            context,
            "com.caldetia.android.provider",
            file!!
        )
        // The MIME type comes from the content resolver for the provider URI; if the resolver
        // returns null, the body is created with a null media type.
        val audioRequestBody =
            RequestBody.create(contentResolver.getType(imageUri)?.toMediaTypeOrNull(), file)
        val audioPart =
            MultipartBody.Part.createFormData("file", file.name, audioRequestBody)

        val uploadAudioDeferred =
            ApiClient.kotlinServiceV2.uploadFileKt(
                type = "userFastReply",
                suffix = "png",
                file = audioPart
            )
        // await suspends until the upload ends; a failed call throws here and is caught below.
        val uploadAudioResponse =
            uploadAudioDeferred.await()
        // When the upload status is not 0 or the check on storageUrl fails, liveData is set to false.
        if (uploadAudioResponse.status == 0 &&
            com.android.billingclient.api.v_2.e(uploadAudioResponse.data?.storageUrl)
        ) {
            // The photo's own width and height are sent with the uploaded URL.
            val content = ImageBean(
                uploadAudioResponse.data?.storageUrl, photo.width, photo.height
            )
            val addFastMessage = AddFastMessage(
                contentType = "image",
                userFastReplyImage = content,
                source = chatTypeValue
            )
            val addFastMessageImageDeferred =
                ApiClient.kotlinServiceV2.addFastMessageImage(
                    body = addFastMessage
                )
            val addFastMessageImageResponse = addFastMessageImageDeferred.await()
            // The handler writes LiveData with setValue, which must run on the main thread.
            withContext(Dispatchers.Main) {
                handleImageFastMessageResult(addFastMessageImageResponse, liveData)
            }
        } else {
            // postValue is used because this coroutine may not be on the main thread.
            liveData.postValue(false)
        }
    } catch (t: Throwable) {
        t.printStackTrace()
        liveData.postValue(false)
    }
}

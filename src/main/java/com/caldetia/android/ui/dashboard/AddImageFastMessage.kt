/*
 * Uploads a picked album photo as a multipart file and, if that succeeds, registers the returned
 * storage URL as an image quick message. The message also carries the photo's width and height and
 * is tagged with the view model's type. The server's reply goes to handleAddImageFastMessageResult
 * on the main thread. Work before that switch runs on the caller's dispatcher, so result is
 * written there only through postValue, which may be called off the main thread.
 */
package com.caldetia.android.ui.dashboard

import android.content.ContentResolver
import android.content.Context

import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.v_2
import com.caldetia.android.data.body.AddFastMessage
import com.caldetia.android.data.body.FastMessageImage
import com.caldetia.android.data.model.ImageBean
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.data.remote.UploadAudioData
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.FileUtils
import com.caldetia.android.ui.view.album.entity.AlbumPhoto

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * Uploads the image first, then registers its storage URL as an image quick message. Any thrown
 * failure posts false to result; a non-zero upload status or a rejected storage URL also posts false.
 */
suspend fun addImageFastMessage(
    context: Context, localImage: AlbumPhoto,
    cr: ContentResolver,
    viewModel: RecommendNewUserViewModel,
    result: MutableLiveData<Boolean>
) {
    try {
        // 上传图片
        // 创建RequestBody，其中file是要上传的图片文件
        val file = FileUtils.getFile(context, localImage.uri)
        // A null from FileUtils.getFile makes the !! throw, which the catch below turns into a
        // false result. The content URI is built only so the content resolver can report the
        // file's MIME type.
        val uri = FileProvider.getUriForFile(context, "com.caldetia.android.provider", file!!)
        // If the resolver knows no type for the URI, the media type passed here is null.
        val requestFile = RequestBody.create(cr.getType(uri)?.toMediaTypeOrNull(), file)

        // The multipart field is named "file", and the part keeps the local file's own name.
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

        // "userFastReply" and "png" are sent for every image, whatever its real format; await
        // suspends until the upload call completes or throws.
        val uploadRsp: HttpResponse<UploadAudioData?> = ApiClient.getApiServiceV2().uploadFileKt(
            "userFastReply",
            "png",
            body
        ).await()
        // Both a zero status and a passing v_2.e check on storageUrl are needed, and the !! below
        // relies on that storageUrl check.
        if (uploadRsp.status == 0 && v_2.e(uploadRsp.data?.storageUrl)) {
            // 上传图片成功后，添加图片快捷消息
            val addImageRsp: HttpResponse<FastMessageImage> = ApiClient.getApiServiceV2().addFastMessageImage(
                AddFastMessage(
                    "image",
                    null,
                    ImageBean(
                        uploadRsp.data!!.storageUrl,
                        localImage.width,
                        localImage.height
                    ),
                    source = viewModel.type
                )
            ).await()
            // The handler is switched onto the main thread so it runs there rather than on the
            // caller's dispatcher.
            withContext(Dispatchers.Main) {
                handleAddImageFastMessageResult(
                    addImageRsp,
                    viewModel,
                    result
                )
            }
        } else {
            result.postValue(false)
        }
    } catch (t: Throwable) {
        // The failure is only printed, so the caller learns of it solely from the false result.
        t.printStackTrace()
        result.postValue(false)
    }
}

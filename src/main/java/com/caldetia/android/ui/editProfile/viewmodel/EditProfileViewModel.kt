/*
 * Backs a profile-editing screen: it loads the user's profile, reorders album photos, removes a
 * photo, updates the birthday and uploads an image. Each request runs in viewModelScope on the IO
 * dispatcher and awaits an ApiClient call, and status 0 counts as success. The profile and the
 * photo list are delivered through LiveData, while removal, birthday and upload results go to a
 * callback invoked on the main thread. postUserAlbumOrderUpdate reads userProfile's current value,
 * so it prepends the avatar ID only after a profile with an avatar has been set, for example by
 * fetchUserProfileInfo.
 */
package com.caldetia.android.ui.editProfile.viewmodel

import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.body.BirthdayBody
import com.caldetia.android.data.body.RemoveAlbumBody
import com.caldetia.android.data.model.ImageUpload
import com.caldetia.android.data.model.Photo
import com.caldetia.android.data.model.UserProfileInfo
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.FileUtils
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class EditProfileViewModel (application: Application,sessionManager: SessionManager) : AndroidViewModel(application){
    /**
     * Can hold null, because a failed fetch posts null, so observers must handle a missing
     * profile.
     */
    val userProfile = MutableLiveData<UserProfileInfo>()
    val photos = MutableLiveData<List<Photo>>()

    fun fetchUserProfileInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    ApiClient.apiService.getUserProfileInfo(true)
                        .await()
                if (response.status == 0) {
                    // Marks the avatar as local before observers see it; the safe calls skip this
                    // when the profile or its avatar is missing.
                    response.userProfileInfo?.avatar?.isAvatarLocal = true
                    userProfile.postValue(response.userProfileInfo)
                } else {
                    // The toast runs on the main thread, while postValue above can be called
                    // directly from the IO thread.
                    withContext(Dispatchers.Main) {
                        AppToast.showIfCodeOutOfRange(
                            response.status,
                            response.msg,
                        )
                    }
                }
            } catch (e: Throwable) {
                // Any thrown error clears the profile by posting null rather than leaving the
                // previous value.
                userProfile.postValue(null)
            }
        }
    }

    fun postUserAlbumOrderUpdate(photoIds: String?) {
        if (photoIds.isNullOrEmpty()) return

        // ! Always include the Avatar ID as the first element
        val avatar = userProfile.value?.avatar
        // userProfile is read on the calling thread before the coroutine starts; with avatar ID 12
        // and photoIds "5,7" the request sends "12,5,7", and with no avatar it sends "5,7"
        // unchanged.
        val formattedIds = if (avatar != null) "${avatar.id},$photoIds" else photoIds

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2
                    .postUserAlbumOrderUpdate(formattedIds)
                    .await()

                if (response.status == 0) {
                    // The server's list replaces the photos value; a non-zero status or an error
                    // leaves the current list untouched.
                    photos.postValue(response.data)
                }

            } catch (e: Throwable) {
                // Failures are ignored
            }
        }
    }

    /**
     * imageId is passed into the request body as given, including null.
     */
    fun removeAlbum(imageId: Long?, result: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    ApiClient.apiService.removeAlbum(
                        RemoveAlbumBody(imageId)
                    ).await()

                withContext(Dispatchers.Main) {
                    if (response.status == 0) {
                        result(true)
                    } else {
                        result(false)
                        AppToast.showOnAnyThread(response.msg)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    result(false)
                    AppToast.showOnAnyThread(e.message.toString())
                    ErrorLogger.log("Remove image failed: ${e.message}")
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    result(false)
                    ErrorLogger.log("Remove image failed: ${e.message}")
                }
            }
        }
    }

    fun updateUserBirthday(birthday: String, result: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    ApiClient.apiService.updateUserBirthday(
                        BirthdayBody(birthday)
                    ).await()

                withContext(Dispatchers.Main) {
                    // Only status 0 reports true and shows the resource message; any other status
                    // reports false with no toast.
                    if (response.status == 0) {
                        result(true)
                        AppToast.showResource(R.string.sign_up_upload_phone_book_description_on)
                    } else {
                        result(false)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    result(false)
                    ErrorLogger.log("Update birthday failed: ${e.message}")
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    result(false)
                    ErrorLogger.log("Update birthday failed: ${e.message}")
                }
            }
        }
    }

    fun uploadFile(
        imageId: Long?,
        uri: Uri?,
        contentResolver: ContentResolver,
        result: (ImageUpload?) -> Unit
    ) {
        // Both non-null assertions throw on the calling thread before any coroutine starts, so
        // result is never invoked when the app context or the file for uri is missing.
        val context = MyApplication.appContext!!
        val file = FileUtils.getFile(context, uri)!!

        // The media type is looked up through a FileProvider URI for the file; if the resolver
        // returns no type, the body is built without a media type.
        val requestFile = file.asRequestBody(
             contentResolver.getType(
                FileProvider.getUriForFile(context, "com.caldetia.android.provider", file)
            )?.toMediaTypeOrNull()
        )

        // The file goes into a multipart form field named "image", using the file's own name.
        val fileToUpload = MultipartBody.Part.createFormData(
            "image",
            file.name,
            requestFile
        )

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiService.upload(
                    imageId,
                    fileToUpload,
                    false
                ).await()

                withContext(Dispatchers.Main) {
                    if (response.status == 0) {
                        result(response.imageUpload)
                        AppToast.showResource(R.string.inbox_tab_photo_description)
                    } else {
                        // A non-zero status shows the server message through showIfCodeOutOfRange
                        // and then reports null to the caller.
                        AppToast.showIfCodeOutOfRange(response.status, response.msg)
                        result(null)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    result(null)
                    AppToast.showOnAnyThread(e.message.toString())
                    ErrorLogger.log("Upload image failed Exception: ${e.message}")
                }
            } catch (e: Throwable) {
                // As in removeAlbum, non-Exception throwables only log and report null, without
                // showing a toast.
                withContext(Dispatchers.Main) {
                    result(null)
                    ErrorLogger.log("Upload image failed Throwable: ${e.message}")
                }
            }
        }
    }
}

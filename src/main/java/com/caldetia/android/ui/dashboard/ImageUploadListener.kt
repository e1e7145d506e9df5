/*
 * Uploads only the first picked photo through the activity's view model and shows the loading
 * dialog until the upload result emits.
 */
package com.caldetia.android.ui.dashboard

import com.caldetia.android.data.model.PickedVideo
import com.caldetia.android.ui.utils.pickImage.PickImage
import com.caldetia.android.ui.view.album.entity.AlbumPhoto

class ImageUploadListener(private val activity: EditFastMessageActivity) : PickImage.OnUpdateImageListener {
    override fun onUpload(albumPhotos: ArrayList<AlbumPhoto>?, pickedVideo: PickedVideo?) {
        // A null or empty list leads to no upload, and any picked video is ignored.
        val albumPhotos = albumPhotos?.firstOrNull()
        if (albumPhotos != null) {
            try {
                this.activity.showDialogLoading()
                val vm = this.activity.viewModel
                val upLoadResult = vm.addImageFastMessage(albumPhotos)
                // The result is observed with the activity as owner, and any emission hides the
                // dialog, whatever its value.
                upLoadResult.observe(this.activity, Function1ObserverAlt { this.activity.hideDialogLoading() })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

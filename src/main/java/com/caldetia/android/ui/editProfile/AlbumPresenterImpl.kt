/*
 * Drives photo editing for a profile album: showPhotoOptions picks a dialog for the tapped photo,
 * the dialog opens the album picker (request 609) or the camera (request 610), asking for
 * permissions first when needed, and onResult turns each result into a uCrop session writing to a
 * new temp file. selectedPhoto, set when options are shown, is the photo reported on removal and
 * when cropping ends, so onResult must follow showPhotoOptions. imageUri is shared state from
 * openCamera to the 610 branch. With no listener set, removals and crops are dropped silently.
 */
package com.caldetia.android.ui.editProfile

import albumsetting.AlbumConfig
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import com.caldetia.android.R
import com.caldetia.android.data.model.Photo
import com.caldetia.android.ui.utils.CommonItemDialog
import com.caldetia.android.ui.utils.FileUtils
import com.caldetia.android.ui.utils.PermissionHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.album.AlbumBuilder
import com.caldetia.android.ui.view.album.entity.AlbumPhoto
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.IOException

class AlbumPresenterImpl(val activity: FragmentActivity) {

    /**
     * Holds a "file:" path string for the last camera capture target, read by onResult when
     * request 610 returns.
     */
    var imageUri: String? = null

    var selectedPhoto: Photo? = null  // current selected photo for showing options on
    var listener: PhotoActionListener? = null

    interface PhotoActionListener {
        fun onPhotoRemove(photo: Photo)
        fun onPhotoCropped(photo: Photo?, croppedUri: Uri)
    }

    /**
     * The name gets random characters between prefix and suffix, e.g. "JPEG_1234_<random>.jpg";
     * the file is created empty, and null means the crop or capture cannot go ahead.
     */
    private fun createImageFile(): File? {
        // Create an image file name
        val imageFileName = "JPEG_" + System.currentTimeMillis() + "_"
        val file = File(FileUtils.getAppDataFiles(Environment.DIRECTORY_DCIM).absolutePath)
        val storageDir = file
        return try {
            File.createTempFile(imageFileName, ".jpg", storageDir)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * A null destination from a failed createImageFile means the picked image is dropped with no
     * feedback. The crop result returns to the activity under UCrop.REQUEST_CROP and should be
     * forwarded to onResult.
     */
    fun startCrop(uri: Uri?, destroyUri: Uri?) {
        val options = UCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.WEBP)
        options.setCompressionQuality(80)
        options.setMaxBitmapSize(10000)
        if (uri != null && destroyUri != null) {
            // Cropping starts only when both the source and the destination are present.
            UCrop.of(uri, destroyUri)
                .withMaxResultSize(1000, 1000)
                .withAspectRatio(5f, 5f)
                .withOptions(options)
                .start(activity)
        }
    }

    fun showPhotoOptions(photo: Photo?) {
        // Set before the reviewing check, so a blocked photo still becomes the selected one.
        this.selectedPhoto = photo
        if (photo != null && photo.isReviewing()) {
            AppToast.showResource(R.string.warning_can_not_remove_photo)
            return
        }
        val fm = activity.supportFragmentManager

        // A null photo or the avatar gets the two-action dialog; the first action picks from the
        // album, the second captures with the camera. Any other photo gets a delete-only dialog.
        if (photo == null || photo.isAvatar()) {
            CommonItemDialog.show(fm, getLitaString(R.string.choose_photo_label), Color.parseColor("#242633"), getLitaString(R.string.make_avatar_label), Color.parseColor("#242633"), {
                if (PermissionHelper.hasGalleryPermission()) {
                    val builder = AlbumBuilder.from(activity)
                    // pick a single image only
                    AlbumConfig.maxCount = 1
                    // 609 must match the album branch in onResult.
                    builder.startForResult(609)
                } else {
                    // The rationale handler asks again each time the user is shown it.
                    PermissionHelper.requestReadGallery()
                            .rationale { _, shouldRequest -> shouldRequest.again(true) }
                            .callback(AlbumPermissionCallback(this@AlbumPresenterImpl, activity, activity.supportFragmentManager))
                            .request()
                }
            }, {
                if (PermissionHelper.hasCameraPermission()) {
                    openCamera()
                } else {
                    PermissionUtils.permission("CAMERA")
                            .rationale { _, shouldRequest -> shouldRequest.again(true) }
                            .callback(AlbumPresenterPermissionCallback(this@AlbumPresenterImpl, activity, activity.supportFragmentManager))
                            .request()
                }
            })
        } else {
            CommonItemDialog.show(fm, getLitaString(R.string.dialog_txt_delete_photo), Color.parseColor("#242633"), null, null, {
                // Reads the field, not the photo argument, so the photo removed is the one
                // selected when the dialog was shown.
                selectedPhoto?.let { listener?.onPhotoRemove(it) }
            }, null)
        }
    }


    /**
     * Results of the album (609), the camera (610) and uCrop: a picked or captured image is cropped
     * into a new file, and the cropped image goes to listener.onPhotoCropped with the selected
     * photo. Cancelled results are dropped.
     */
    fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            609 -> {
                val picked = data?.getParcelableArrayListExtra<AlbumPhoto>("result_photos")
                // Only the first picked photo is used; an empty list ends handling.
                val uri = picked?.firstOrNull()?.uri ?: return
                startCrop(uri, createImageFile()?.let { Uri.fromFile(it) })
            }
            610 -> {
                // A null path, such as when openCamera failed before launching, drops the capture.
                val path = imageUri ?: return
                startCrop(Uri.parse(path), createImageFile()?.let { Uri.fromFile(it) })
            }
            UCrop.REQUEST_CROP -> {
                val output = data?.let { UCrop.getOutput(it) } ?: return
                listener?.onPhotoCropped(selectedPhoto, output)
            }
        }
    }

    fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        var photoFile: File? = null
        try {
            photoFile = createImageFile()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        if (photoFile == null) return

        val photoPath = photoFile.absolutePath
        if (photoPath.isEmpty())
            return

        // For a path "/a/b.jpg" this stores "file:/a/b.jpg", which onResult turns back into a Uri
        // for cropping.
        val imagePath = "file:" + photoFile.absolutePath
        imageUri = imagePath
        val sdkVersion = Build.VERSION.SDK_INT

        try {
            val imageUri = if (sdkVersion >= 24) {
                FileProvider.getUriForFile(activity, "com.caldetia.android.provider", photoFile)
            } else {
                Uri.fromFile(photoFile)
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            // With no camera app installed the empty temp file is removed and imageUri is cleared.
            activity.startActivityForResult(intent, 610)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            photoFile.delete()
            imageUri = null
        }
    }
}

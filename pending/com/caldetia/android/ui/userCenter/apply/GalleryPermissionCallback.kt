package com.caldetia.android.ui.userCenter.apply

import android.content.Intent
import android.os.Environment
import androidx.fragment.app.FragmentManager
import com.caldetia.android.ui.utils.PermissionCallback
import java.io.File

class GalleryPermissionCallback(
    private val activity: AvatarAuthenticationActivity,
    manager: FragmentManager
) : PermissionCallback(activity, manager) {

    /**
     * Creates both temp files before the picker starts, so the result handler for request 105 can
     * write the pick and the crop into them.
     */
    override fun onGranted(granted: List<String>) {
        try {
            val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            activity.cropOutputFile = File.createTempFile("${System.currentTimeMillis()}", ".jpg", dir)
            activity.sourceFile = File.createTempFile("${System.currentTimeMillis()}", ".jpg", dir)
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            // Request code 105 identifies this gallery pick in the activity's result handling.
            activity.startActivityForResult(Intent.createChooser(intent, "Select Image"), 105)
        } catch (ex: java.lang.Exception) {
        }
    }
}

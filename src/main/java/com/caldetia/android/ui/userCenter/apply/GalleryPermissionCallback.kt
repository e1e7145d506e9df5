/*
 * After gallery read access is granted, creates the crop output and source temp files on
 * AvatarAuthenticationActivity. It then opens a chooser for any image content, and the result
 * comes back under request code 105.
 */
package com.caldetia.android.ui.userCenter.apply

import android.content.Intent
import android.os.Environment
import androidx.fragment.app.FragmentManager
import com.caldetia.android.ui.utils.PermissionCallback
import java.io.File

class GalleryPermissionCallback(
    private val authActivity: AvatarAuthenticationActivity,
    manager: FragmentManager
) : PermissionCallback(authActivity, manager) {

    override fun onGranted(granted: List<String>) {
        try {
            val dir = authActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            authActivity.cropOutputFile = File.createTempFile("${System.currentTimeMillis()}", ".jpg", dir)
            authActivity.sourceFile = File.createTempFile("${System.currentTimeMillis()}", ".jpg", dir)
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            authActivity.startActivityForResult(Intent.createChooser(intent, "Select Image"), 105)
        } catch (ex: java.lang.Exception) {
        }
    }
}

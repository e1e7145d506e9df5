/*
 * Once camera and read access are granted, creates two temporary JPEG files on the activity, one
 * for the camera output and one for a later crop. It then launches the system camera, which writes
 * into the source file through a FileProvider URI.
 */
package com.caldetia.android.ui.userCenter.apply

import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import com.caldetia.android.ui.utils.PermissionCallback
import java.io.File

class CameraPermissionCallback(
    private val authActivity: AvatarAuthenticationActivity,
    manager: FragmentManager
) : PermissionCallback(authActivity, manager) {
    override fun onGranted(granted: List<String>) {
        try {
            val dir = authActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // Both names use the same millisecond prefix, but createTempFile adds its own unique
            // part, so the two files still differ.
            authActivity.cropOutputFile =
                File.createTempFile("${System.currentTimeMillis()}", ".jpg", dir)
            authActivity.sourceFile = File.createTempFile("${System.currentTimeMillis()}", ".jpg", dir)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            authActivity.sourceFile?.let { file ->
                intent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(
                        authActivity,
                        "com.caldetia.android.provider",
                        file
                    )
                )
                // Request code 106 lets the activity's result handler tell a camera capture apart
                // from the gallery's 105.
                authActivity.startActivityForResult(intent, 106)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

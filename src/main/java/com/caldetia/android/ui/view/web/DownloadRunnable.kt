/*
 * Decodes the base64 part of the handed string into a bitmap and writes it as a PNG into the
 * public Pictures folder. On Android 10 and later it goes through MediaStore, and before that as a
 * plain file. A failure at any step ends the run quietly: a missing context or data, bytes that do
 * not decode, or a failed write. Only a successful save shows a toast.
 */
package com.caldetia.android.ui.view.web

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.AppToast
import java.io.File
import java.io.FileOutputStream

/**
 * Saves a picture that a web page hands over as base64 ("data:image/png;base64,...") into the
 * gallery, off the main thread, and tells the user when it is saved.
 */
internal class DownloadRunnable(private val data: String?) : Runnable {

    override fun run() {
        val context = MyApplication.appContext ?: return
        // The string itself is the fallback, so text without the "base64," marker is decoded
        // whole; null data ends the run.
        val encoded = data?.substringAfter("base64,", data) ?: return
        val bitmap = try {
            val bytes = Base64.decode(encoded, Base64.DEFAULT)
            // decodeByteArray gives null for bytes that are no image, which ends the run just like
            // malformed base64 does.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        } ?: return
        val name = "IMG_${System.currentTimeMillis()}.png"
        val saved = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, name)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                // True only when the entry was inserted, its stream opened, and compress reported
                // success.
                uri != null && context.contentResolver.openOutputStream(uri)?.use {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                } == true
            } else {
                @Suppress("DEPRECATION")
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                dir.mkdirs()
                FileOutputStream(File(dir, name)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        } catch (e: Exception) {
            false
        }
        if (saved) {
            AppToast.showOnAnyThread(getLitaString(R.string.save_success))
        }
    }
}

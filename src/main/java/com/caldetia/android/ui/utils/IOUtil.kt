package com.caldetia.android.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.StatFs
import android.provider.OpenableColumns
import com.caldetia.android.MyApplication
import java.io.File
import java.io.FileOutputStream

/**
 * The app's folders for gift videos, picked videos and their cover images, and files made from
 * content uris.
 */
object IOUtil {

    /**
     * Gift videos are cached only while this much space is free.
     */
    private const val MIN_FREE_BYTES = 100L * 1024 * 1024

    private fun dir(context: Context, name: String): File {
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, name)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    @JvmStatic
    fun getGiftCacheDir(context: Context): File = dir(context, "gift")

    @JvmStatic
    fun getVideoFile(context: Context): File = dir(context, "video")

    @JvmStatic
    fun getImageFile(context: Context): File = dir(context, "image")

    /**
     * Whether the gift cache folder can be written and has room.
     */
    @JvmStatic
    fun isCacheDirAvailable(): Boolean {
        val context = MyApplication.appContext ?: return false
        val dir = getGiftCacheDir(context)
        if (!dir.canWrite()) {
            return false
        }
        return try {
            StatFs(dir.absolutePath).availableBytes > MIN_FREE_BYTES
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    /**
     * The names of the gift videos already cached.
     */
    @JvmStatic
    fun getAllLocalGiftName(): List<String> {
        val context = MyApplication.appContext ?: return emptyList()
        return getGiftCacheDir(context).listFiles()?.filter { it.isFile }?.map { it.name } ?: emptyList()
    }

    /**
     * A copy of the content at uri in the video folder (Android 10 on gives picked videos only as
     * content uris); null when it cannot be read.
     */
    @JvmStatic
    fun uriToFileApiQ(context: Context, uri: Uri): File? {
        val resolver = context.contentResolver
        var name = "${System.currentTimeMillis()}"
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getString(0)?.substringAfterLast('/')?.takeIf { it.isNotEmpty() && it != "." && it != ".." }?.let { name = it }
            }
        }
        val file = File(getVideoFile(context), name)
        return try {
            resolver.openInputStream(uri)?.use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            } ?: return null
            file
        } catch (e: Exception) {
            LitaLogger.e("IOUtil", "uriToFileApiQ $uri: ${e.message}")
            null
        }
    }

    /**
     * Saves bitmap to file as a JPEG; false when it cannot be written.
     */
    @JvmStatic
    fun compressSaveBitmap(bitmap: Bitmap?, file: File): Boolean {
        bitmap ?: return false
        return try {
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 85, it) }
        } catch (e: Exception) {
            LitaLogger.e("IOUtil", "compressSaveBitmap $file: ${e.message}")
            false
        }
    }
}

package com.caldetia.android.ui.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.blankj.utilcode.util.UriUtils
import com.caldetia.android.MyApplication
import java.io.File

/**
 * Files of the app: local files behind uris and paths, their sizes, and the app's own folders.
 */
object FileUtils {

    /**
     * The local file of uri: a file uri's own file, or for a content uri a copy in the app's
     * cache. Null when it cannot be read.
     */
    @JvmStatic
    fun getFile(context: Context, uri: Uri?): File? {
        uri ?: return null
        return when (uri.scheme) {
            null, ContentResolver.SCHEME_FILE -> uri.path?.let { File(it) }
            else -> try {
                UriUtils.uri2File(uri)
            } catch (e: Exception) {
                LitaLogger.e("FileUtils", "getFile $uri: ${e.message}")
                null
            }
        }
    }

    /**
     * The file at path, which may be a plain path or a uri ("file://", "content://").
     */
    @JvmStatic
    fun getFile(context: Context, path: String?): File? {
        if (path.isNullOrEmpty()) {
            return null
        }
        return if (path.contains("://")) getFile(context, Uri.parse(path)) else File(path)
    }

    /**
     * The size of file as text ("1.500KB"); "" when there is no such file.
     */
    @JvmStatic
    fun getSize(file: File?): String = com.blankj.utilcode.util.FileUtils.getSize(file) ?: ""

    @JvmStatic
    fun d(file: File?): String = getSize(file)

    /**
     * The app's folder of the given type (such as Environment.DIRECTORY_DCIM) on external
     * storage, or inside its private files when there is none. The folder exists afterwards.
     */
    @JvmStatic
    fun getAppDataFiles(type: String): File {
        val context = MyApplication.appContext!!
        val dir = context.getExternalFilesDir(type) ?: File(context.filesDir, type)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }
}

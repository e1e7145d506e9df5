package com.caldetia.android.ui.utils.download

import com.caldetia.android.MyApplication
import com.caldetia.android.ui.utils.IOUtil
import com.caldetia.android.ui.utils.ThreadExecutor
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Downloads gift videos into the gift cache (named as the last part of their url) on a
 * background thread; a video already cached is handed over at once.
 */
class DownloadUtil {

    private val prefetch = Executors.newSingleThreadExecutor { runnable -> Thread(runnable, "gift-prefetch") }

    companion object {
        private val holder by lazy { DownloadUtil() }

        @JvmStatic
        fun getInstance(): DownloadUtil = holder
    }

    /**
     * Fetches url (forPlay: for a gift about to play, else a prefetch); the listener hears the
     * file's path, true meaning it is there.
     */
    fun downloadGiftFile(url: String?, listener: VideoDownloadListener?, forPlay: Boolean) {
        val context = MyApplication.appContext
        if (url.isNullOrEmpty() || context == null) {
            listener?.onFailure("no url")
            return
        }
        val name = url.substringAfterLast('/').substringBefore('?')
        val target = File(IOUtil.getGiftCacheDir(context), name)
        if (target.exists() && target.length() > 0) {
            listener?.onFinish(target.absolutePath, true)
            return
        }
        // A gift about to play downloads at once; prefetches queue one after another.
        if (forPlay) {
            ThreadExecutor.execute { download(url, target, listener) }
        } else {
            prefetch.execute { download(url, target, listener) }
        }
    }

    private fun download(url: String, target: File, listener: VideoDownloadListener?) {
        listener?.onStart()
        val partial = File(target.parentFile, target.name + ".part")
        var connection: HttpURLConnection? = null
        try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 15_000
            connection.readTimeout = 30_000
            if (connection.responseCode !in 200..299) {
                listener?.onFailure("http ${connection.responseCode}")
                return
            }
            val total = connection.contentLength
            connection.inputStream.use { input ->
                FileOutputStream(partial).use { output ->
                    val buffer = ByteArray(16 * 1024)
                    var read = 0L
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        read += n
                        if (total > 0) {
                            listener?.onProgress((read * 100 / total).toInt())
                        }
                    }
                }
            }
            if (!partial.renameTo(target)) {
                listener?.onFailure("cannot save $target")
                return
            }
            listener?.onFinish(target.absolutePath, true)
        } catch (e: Exception) {
            partial.delete()
            listener?.onFailure(e.message)
        } finally {
            connection?.disconnect()
        }
    }
}

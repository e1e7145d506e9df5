package com.caldetia.android.ui.utils.download

/**
 * The course of one gift video download.
 */
interface VideoDownloadListener {
    fun onStart()

    fun onProgress(progress: Int)

    /**
     * The video is at filePath; isSuccess is true when the file is there.
     */
    fun onFinish(filePath: String?, isSuccess: Boolean)

    fun onFailure(msg: String?)
}

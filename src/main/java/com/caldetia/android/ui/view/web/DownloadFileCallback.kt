/*
 * Runs a file download once storage permission is granted: the URL, MIME type and file name are
 * held from construction, and onGranted passes them to the shared DownloadCompleteReceiver
 * instance.
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.caldetia.android.ui.utils.PermissionCallback
import com.caldetia.android.utils.DownloadCompleteReceiver

/**
 * 下载文件权限回调
 */
class DownloadFileCallback(
    activity: FragmentActivity?,
    private val url: String?,
    private val mimeType: String?,
    private val fileName: String?,
    fragmentManager: FragmentManager
) : PermissionCallback(activity, fragmentManager) {

    /**
     * Takes the same values with the URL first and delegates to the primary constructor, so both
     * argument orders build an identical callback.
     */
    constructor(
        url: String?,
        mimeType: String?,
        fileName: String?,
        activity: FragmentActivity?,
        fragmentManager: FragmentManager
    ) : this(activity, url, mimeType, fileName, fragmentManager)

    override fun onGranted(granted: MutableList<String>) {
        DownloadCompleteReceiver.instance.downloadFile(url, mimeType, fileName)
    }
}

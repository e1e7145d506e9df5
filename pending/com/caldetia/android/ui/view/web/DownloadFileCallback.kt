package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentManager
import com.caldetia.android.ui.utils.PermissionCallback
import com.caldetia.android.utils.DownloadCompleteReceiver

/**
 * 下载文件权限回调
 */
class DownloadFileCallback(
    activity: WebActivity,
    private val url: String?,
    private val mimeType: String?,
    private val fileName: String?,
    fragmentManager: FragmentManager
) : PermissionCallback(activity, fragmentManager) {

    override fun onGranted(granted: MutableList<String>) {
        DownloadCompleteReceiver.instance.downloadFile(url, mimeType, fileName)
    }
}

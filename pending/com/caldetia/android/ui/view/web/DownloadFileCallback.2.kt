package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.caldetia.android.ui.utils.PermissionCallback
import com.caldetia.android.utils.DownloadCompleteReceiver

class DownloadFileCallback constructor(
    private val url: String?,
    private val mimeType: String?,
    private val fileName: String?,
    activity: FragmentActivity?,
    fragmentManager: FragmentManager
) : PermissionCallback(activity, fragmentManager) {
    override fun onGranted(granted: List<String>) {
        DownloadCompleteReceiver.instance.downloadFile(url, mimeType, fileName)
    }
}

/*
 * Starts a web activity download by requesting gallery read permission, asking again whenever a
 * rationale is needed, then passing url, disposition, mime type and the activity's fragment
 * manager to DownloadFileCallback; userAgent and contentLength are not passed on.
 */
package com.caldetia.android.ui.view.web

import android.webkit.DownloadListener
import com.caldetia.android.ui.utils.PermissionHelper

class WebActivityDownloadListener(private val activity: WebActivity) : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        PermissionHelper.requestReadGallery()
            .rationale { _, shouldRequest -> shouldRequest.again(true) }
            .callback(
                DownloadFileCallback(
                    activity,
                    url,
                    contentDisposition, mimetype, activity.supportFragmentManager
                )
            )
            .request()
    }
}

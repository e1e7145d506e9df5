/*
 * For a fragment, requests gallery read permission, always re-requesting after a rationale, then
 * hands the url, disposition and mime type with the fragment's activity and child fragment manager
 * to DownloadFileCallback.
 */
package com.caldetia.android.ui.view.web

import android.webkit.DownloadListener
import com.caldetia.android.ui.utils.PermissionHelper

class WebFragmentDownloadListener(private val fragment: WebFragment) : DownloadListener {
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
                    url, contentDisposition, mimetype, fragment.activity,
                    fragment.childFragmentManager
                )
            ).request()
    }
}

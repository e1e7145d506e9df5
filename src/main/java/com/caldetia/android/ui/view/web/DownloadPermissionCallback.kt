/*
 * Once the requested permissions are granted, downloads the given url either on a background
 * thread via DownloadRunnable or directly through the shared download receiver.
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.caldetia.android.ui.utils.PermissionCallback
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.utils.DownloadCompleteReceiver

class DownloadPermissionCallback constructor(
    activity: FragmentActivity, private val executeInBackground: Boolean?,
    private val url: String?,
    fragmentManager: FragmentManager
) : PermissionCallback(activity, fragmentManager) {
    override fun onGranted(granted: List<String>) {
        // A null executeInBackground throws here, so callers must pass a value.
        if (executeInBackground!!) {
            ThreadExecutor.execute(DownloadRunnable(url))
        } else {
            DownloadCompleteReceiver.instance.downloadFile(url, null, null)
        }
    }
}

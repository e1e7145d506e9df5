/*
 * The single receiver both starts downloads and hears their completion broadcasts. It is
 * registered on the application context the first time a download is enqueued. The ids it enqueued
 * wait in pending, and only a broadcast for one of those shows the success toast. Removing the id
 * means a second broadcast for the same download shows nothing.
 */
package com.caldetia.android.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.AppToast

/**
 * Downloads a web page's file into the public Downloads folder with the system's download
 * manager, and tells the user when it is done.
 */
class DownloadCompleteReceiver private constructor() : BroadcastReceiver() {

    companion object {
        @JvmStatic
        val instance: DownloadCompleteReceiver by lazy { DownloadCompleteReceiver() }
    }

    /**
     * Ids returned by DownloadManager.enqueue that have not yet completed; a completion whose id
     * is not here shows no toast.
     */
    private val pending = mutableSetOf<Long>()
    private var registered = false

    /**
     * Starts downloading url; a missing mimeType or fileName is guessed from the url.
     */
    fun downloadFile(url: String?, mimeType: String?, fileName: String?) {
        // Without an application context or a url nothing is enqueued, and the caller is not told.
        val context = MyApplication.appContext ?: return
        if (url.isNullOrEmpty()) {
            return
        }
        // Example: a url ending in "report.pdf" with no mimeType gives the extension "pdf" and the
        // type "application/pdf"; an unknown extension leaves the type null.
        val type = mimeType ?: MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url))
        // An empty fileName counts as missing; the guessed name is built from the url and the
        // type.
        val name = fileName?.takeIf { it.isNotEmpty() } ?: URLUtil.guessFileName(url, null, type)
        val request = DownloadManager.Request(Uri.parse(url))
            .setMimeType(type)
            .setTitle(name)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
        // register runs before enqueue, so the receiver is already listening when this download's
        // completion is broadcast.
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager ?: return
        register(context)
        pending.add(manager.enqueue(request))
    }

    private fun register(context: Context) {
        if (registered) {
            return
        }
        registered = true
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // From API 33 the export flag can be passed; exported lets the download manager, which
        // runs outside the app, deliver the broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(this, filter)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing intent ends here; a missing id becomes -1 and is looked up like any other id.
        val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) ?: return
        // remove is true only for an id still pending, so each enqueued download toasts at most
        // once.
        if (pending.remove(id)) {
            AppToast.showOnAnyThread(getLitaString(R.string.talent_show_download_success))
        }
    }
}

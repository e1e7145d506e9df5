/*
 * Copies plain text to the system clipboard through the application instance, then passes
 * R.string.copy_success_toast to c_2.showToast.
 */
package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.R
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.caldetia.android.MyApplication

fun copyToClipboard(text: String) {
    // The !! throws if MyApplication.instance is still null, so this must run after the
    // application is set up.
    val clipboard =
        MyApplication.instance!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("lable", text)
    clipboard.setPrimaryClip(clip)
    androidx.constraintlayout.core.state.c_2.showToast(MyApplication.instance, R.string.copy_success_toast)
}

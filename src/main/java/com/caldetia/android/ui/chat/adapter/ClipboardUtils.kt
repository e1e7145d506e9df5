/*
 * Copies text to the system clipboard as plain text and shows a confirmation toast that can be
 * called from any thread. Any exception, including one from a null application instance, is
 * swallowed, and the toast is then skipped.
 */
package com.caldetia.android.ui.chat.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.ui.view.AppToast

object ClipboardUtils {
@JvmStatic
fun copyToClipboard(text: String){
    try {
        val clipboard = MyApplication.instance!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("lable", text)
        clipboard.setPrimaryClip(clip)
        AppToast.showOnAnyThread(MyApplication.instance!!.getString(R.string.public_post_copy_ok))
    } catch (e: Exception) {
    }
}
}

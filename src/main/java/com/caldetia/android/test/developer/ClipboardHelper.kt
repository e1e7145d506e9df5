package com.caldetia.android.test.developer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.caldetia.android.ui.view.AppToast

/**
 * Copies developer-menu values (room ids and the like) to the clipboard.
 */
object ClipboardHelper {

    /**
     * Puts [text] on the clipboard under [label]; unless [quiet], a toast tells what was copied.
     */
    fun copyText(context: Context, label: String, text: String, quiet: Boolean = false) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
        if (!quiet) {
            AppToast.showToast("$label copied: $text")
        }
    }
}

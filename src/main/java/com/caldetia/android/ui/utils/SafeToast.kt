package com.caldetia.android.ui.utils

import android.content.Context
import android.widget.Toast

/**
 * Shows text as a short toast from any thread (posted to the main thread when needed); empty
 * text shows nothing.
 */
fun safeToast(context: Context, text: String?) {
    if (text.isNullOrEmpty()) {
        return
    }
    val appContext = context.applicationContext
    ThreadExecutor.runOnUI {
        Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show()
    }
}

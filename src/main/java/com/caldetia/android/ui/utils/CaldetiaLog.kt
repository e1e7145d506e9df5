package com.caldetia.android.ui.utils

/**
 * A logger bound to one tag, for a class that logs many lines under its own name.
 */
class CaldetiaLog(private val tag: String) {

    fun d(msg: String?) {
        LitaLogger.d(tag, msg ?: "null")
    }

    fun e(msg: String?) {
        LitaLogger.e(tag, msg ?: "null")
    }
}

package com.caldetia.android.ui.utils

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.caldetia.android.MyApplication

/**
 * The app's string for resId, formatted with formatArgs when any are given.
 */
fun getLitaString(@StringRes resId: Int, vararg formatArgs: Any?): String {
    val context = MyApplication.appContext ?: return ""
    return if (formatArgs.isEmpty()) context.getString(resId) else context.getString(resId, *formatArgs)
}

@JvmName("getLitaStringOf")
fun Int.getLitaString(vararg formatArgs: Any?): String = getLitaString(resId = this, formatArgs = *formatArgs)

/**
 * Parses a colour such as "#FF5818" or "FF5818"; a null, empty or malformed colour gives the
 * default colour, parsed the same way (black when that fails too).
 */
@ColorInt
fun getLitaColor(color: String?, defaultColor: String? = "#000000"): Int {
    return parseColorOrNull(color) ?: parseColorOrNull(defaultColor) ?: Color.BLACK
}

@ColorInt
@JvmName("getLitaColorOf")
fun String?.getLitaColor(defaultColor: String? = "#000000"): Int = getLitaColor(this, defaultColor)

private fun parseColorOrNull(color: String?): Int? {
    val value = color?.trim()
    if (value.isNullOrEmpty()) {
        return null
    }
    return try {
        Color.parseColor(if (value.startsWith("#")) value else "#$value")
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * The app's colour for resId.
 */
@ColorInt
fun color(@ColorRes resId: Int): Int {
    val context = MyApplication.appContext ?: return Color.BLACK
    return ContextCompat.getColor(context, resId)
}

/**
 * Turns the escaped line breaks that the server sends ("\\n") into real ones.
 */
fun String?.replaceNewLine(): String = this?.replace("\\n", "\n") ?: ""

fun String?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()

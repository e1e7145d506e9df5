package com.caldetia.android.ui.utils

import android.content.res.Resources
import android.view.View
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import com.caldetia.android.MyApplication
import java.util.Locale

/**
 * Shows the view, or hides it with GONE.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun setVisible(view: View?, visible: Boolean) {
    view?.setVisible(visible)
}

/**
 * True while the view is VISIBLE; setting false makes it GONE.
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = setVisible(value)

var View.isVisible: Boolean
    @JvmName("isVisibleProperty")
    get() = visibility == View.VISIBLE
    @JvmName("setVisibleProperty")
    set(value) = setVisible(value)

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun isVisible(view: View?): Boolean = view?.visibility == View.VISIBLE

fun View.isNotVisible(): Boolean = visibility != View.VISIBLE

private val displayResources: Resources
    get() = MyApplication.appContext?.resources ?: Resources.getSystem()

/**
 * The width of the screen in pixels, from the app's display metrics.
 */
fun screenWidthPx(): Int = displayResources.displayMetrics.widthPixels

fun screenHeightPx(): Int = displayResources.displayMetrics.heightPixels

/**
 * Whether the current locale is written right to left.
 */
fun isRTL(): Boolean =
    TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL

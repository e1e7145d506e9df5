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

@JvmName("setVisibleOf")
fun setVisible(view: View?, visible: Boolean) {
    view?.setVisible(visible)
}

/**
 * True while the view is VISIBLE; setting false makes it GONE.
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    @JvmName("setVisibleValue")
    set(value) = setVisible(value)

var View.isVisible: Boolean
    @JvmName("isVisibleProperty")
    get() = visibility == View.VISIBLE
    @JvmName("setVisibleProperty")
    set(value) = setVisible(value)

fun View.isVisible(): Boolean = visibility == View.VISIBLE

@JvmName("isViewVisible")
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

/**
 * Keeps text from being copied out of or pasted into this field (as for passwords).
 */
fun android.widget.EditText.disableCopyAndPaste() {
    isLongClickable = false
    setTextIsSelectable(false)
    customSelectionActionModeCallback = object : android.view.ActionMode.Callback {
        override fun onCreateActionMode(mode: android.view.ActionMode?, menu: android.view.Menu?): Boolean = false
        override fun onPrepareActionMode(mode: android.view.ActionMode?, menu: android.view.Menu?): Boolean = false
        override fun onActionItemClicked(mode: android.view.ActionMode?, item: android.view.MenuItem?): Boolean = false
        override fun onDestroyActionMode(mode: android.view.ActionMode?) = Unit
    }
    customInsertionActionModeCallback = customSelectionActionModeCallback
}

/**
 * This many dp in pixels.
 */
fun Int.dip(): Int = dip(this)

val Int.dip: Int
    get() = dip(this)

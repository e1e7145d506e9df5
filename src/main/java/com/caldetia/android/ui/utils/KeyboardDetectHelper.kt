package com.caldetia.android.ui.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells its listener when the soft keyboard opens or closes over activity: the keyboard counts as
 * open while the visible part of the window is more than a sixth shorter than the window.
 */
class KeyboardDetectHelper(activity: Activity?) {

    interface KeyboardListener {
        fun onKeyboardChange(isShown: Boolean)
    }

    private val rootView: View? = activity?.window?.decorView

    private var listener: KeyboardListener? = null

    private var keyboardShown = false

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val root = rootView ?: return@OnGlobalLayoutListener
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val height = root.height
        if (height <= 0) {
            return@OnGlobalLayoutListener
        }
        val shown = height - visible.height() > height / 6
        if (shown != keyboardShown) {
            keyboardShown = shown
            listener?.onKeyboardChange(shown)
        }
    }

    /**
     * Starts telling listener of changes; null stops it.
     */
    fun setListener(listener: KeyboardListener?) {
        val observer = rootView?.viewTreeObserver ?: return
        observer.removeOnGlobalLayoutListener(layoutListener)
        this.listener = listener
        if (listener != null) {
            observer.addOnGlobalLayoutListener(layoutListener)
        }
    }
}

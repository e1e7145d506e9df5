package com.caldetia.android.ui.utils

import android.annotation.SuppressLint
import android.view.View
import android.view.WindowManager

/**
 * Every window root view of this process and its layout params, as the system's window manager
 * (WindowManagerGlobal) holds them, in the same order: views[i] is laid out with params[i].
 * Empty lists where the system does not allow the lookup.
 */
object Window {

    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    private fun field(name: String): Any? = try {
        val globalClass = Class.forName("android.view.WindowManagerGlobal")
        val global = globalClass.getMethod("getInstance").invoke(null)
        globalClass.getDeclaredField(name).apply { isAccessible = true }.get(global)
    } catch (e: Exception) {
        null
    }

    val views: List<View>
        get() = (field("mViews") as? List<*>)?.filterIsInstance<View>() ?: emptyList()

    val params: List<WindowManager.LayoutParams>
        get() = (field("mParams") as? List<*>)?.filterIsInstance<WindowManager.LayoutParams>() ?: emptyList()
}

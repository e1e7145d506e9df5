package com.caldetia.android

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertTrue

/** What a user can see and tap of a screen: the shown views that the code gives a click listener. */
object ShownControls {
    /** Each shown view under [root] with a click listener that is under 4 px wide or tall, sits in a parent of no size, or shows nothing. */
    fun unseen(root: View): List<String> {
        val found = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v.hasOnClickListeners()) problem(v)?.let { found += "${describe(v)}: $it" }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    fun assertAllSeen(screen: String, root: View) {
        val unseen = unseen(root)
        assertTrue("$screen: controls a user can't see or tap:\n" + unseen.joinToString("\n"), unseen.isEmpty())
    }

    /** A finger's tap: only on a view that is shown, enabled and can be seen. */
    fun tap(view: View) {
        assertTrue("${describe(view)} is not shown", view.isShown)
        assertTrue("${describe(view)} is disabled", view.isEnabled)
        problem(view)?.let { throw AssertionError("${describe(view)}: $it") }
        view.performClick()
    }

    private fun problem(v: View): String? {
        // Robolectric's graphics measure a character as 1 px wide: a short text is as wide as it measures
        val textWide = v is TextView && v.text.isNotEmpty() && v.width >= v.paint.measureText(v.text, 0, v.text.length)
        if ((v.width < 4 && !textWide) || v.height < 4) return "${v.width}x${v.height} px"
        var p = v.parent
        while (p is View) {
            if (p.width == 0 || p.height == 0) return "in a parent of ${p.width}x${p.height} px (${describe(p)})"
            p = p.parent
        }
        return if (showsSomething(v)) null else "shows nothing"
    }

    private fun showsSomething(v: View): Boolean {
        if (v.visibility != View.VISIBLE || v.width == 0 || v.height == 0) return false
        if (visible(v.background)) return true
        return when (v) {
            is TextView -> v.text.isNotEmpty() || !v.hint.isNullOrEmpty() || v.compoundDrawables.any { visible(it) }
            is ImageView -> visible(v.drawable)
            is ViewGroup -> (0 until v.childCount).any { showsSomething(v.getChildAt(it)) }
            else -> v.javaClass != View::class.java
        }
    }

    private fun visible(d: Drawable?) = d != null && !(d is ColorDrawable && d.alpha == 0)

    private fun describe(v: View): String {
        val id = if (v.id != View.NO_ID) runCatching { "#" + v.resources.getResourceEntryName(v.id) }.getOrDefault("#${v.id}") else ""
        return "${v.javaClass.simpleName}$id"
    }
}

package com.caldetia.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import org.libpag.PAGView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What a user can see and tap of a screen: the shown views that the code gives a click listener. */
object ShownControls {
    /**
     * Each shown view under [root] with a click listener that is under 4 px wide or tall, sits in a parent of no size,
     * shows nothing, or that a finger at its centre would not reach (another view takes the touch or draws over it).
     * A control below the window's bottom inside a scrolling view is scrolled into view first; one beside the window
     * or beside a pager that holds it (another page of that pager) is left to that page. A shown text field with neither
     * text nor hint tells a user nothing of what goes in it, and is listed too.
     */
    fun unseen(root: View): List<String> {
        val found = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v.hasOnClickListeners() && !besidePager(v)) (offScreen(v) ?: problem(v) ?: covered(v))?.let { found += "${describe(v)}: $it" }
            if (v is EditText && v.text.isEmpty() && v.hint.isNullOrEmpty()) found += "${describe(v)}: a text field with neither text nor hint"
            // the children as they stand before a check scrolls their list (which may recycle rows)
            if (v is ViewGroup) (0 until v.childCount).mapNotNull { v.getChildAt(it) }.forEach { walk(it) }
        }
        walk(root)
        return found
    }

    fun assertAllSeen(screen: String, root: View) {
        val unseen = unseen(root)
        assertTrue("$screen: controls a user can't see or tap:\n" + unseen.joinToString("\n"), unseen.isEmpty())
    }

    /**
     * A finger's tap: a touch down and up through the window's root at the centre of a view that is shown, enabled,
     * can be seen and is not covered; then the main looper runs what the tap posted (the click).
     */
    fun tap(view: View) {
        assertTrue("${describe(view)} is not shown", view.isShown)
        assertTrue("${describe(view)} is disabled", view.isEnabled)
        problem(view)?.let { throw AssertionError("${describe(view)}: $it") }
        scrollIntoView(view)
        val (x, y) = centre(view)
        val root = view.rootView
        if (x < 0 || y < 0 || x >= root.width || y >= root.height) throw AssertionError("${describe(view)}: off the screen at $x,$y")
        covered(view)?.let { throw AssertionError("${describe(view)}: $it") }
        // The view's click, seen by its accessibility delegate, tells whether the finger reached it: a list may bind
        // the row again, with a new listener, between the touch and the click that the touch posted.
        val listener = shadowOf(view).onClickListener
        val delegate = view.accessibilityDelegate
        var clicked = false
        view.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) clicked = true
                (delegate ?: View.AccessibilityDelegate()).sendAccessibilityEvent(host, eventType)
            }
        }
        var taken = ""
        try {
            // A touch that the window drops while it is still settling (seen only right after a screen starts) is
            // tapped again once, as a user taps again; a control that two taps don't reach fails.
            var taps = 0
            while (taps++ < 2 && !clicked) {
                if (taps > 1 && (!view.isShown || covered(view) != null)) break
                val time = SystemClock.uptimeMillis()
                for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                    val event = MotionEvent.obtain(time, time, action, x.toFloat(), y.toFloat(), 0)
                    taken += "${root.dispatchTouchEvent(event)}${if (action == MotionEvent.ACTION_UP) " " else ","}"
                    event.recycle()
                }
                shadowOf(Looper.getMainLooper()).idle()
                // A click posted while a layout pass is pending waits behind the frame's barrier until the frame is drawn.
                var frames = 0
                while (listener != null && !clicked && frames++ < 30) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                if (listener == null) break
            }
            settle(root)
        } finally {
            view.accessibilityDelegate = delegate
        }
        if (listener != null) assertTrue("${describe(view)}: the finger's tap did not reach it (at $x,$y: ${touched(root, x.toFloat(), y.toFloat())?.let { describe(it) }}, taken $taken, attached ${view.isAttachedToWindow})", clicked)
    }

    /**
     * Draws the window a frame at a time while a pager that the tap switched scrolls to its page: ViewPager moves only
     * in computeScroll(), which runs as the window draws, and Robolectric draws no frames of its own.
     */
    private fun settle(root: View) {
        if (root.width == 0 || root.height == 0) return
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        val state = ViewPager::class.java.getDeclaredField("mScrollState").apply { isAccessible = true }
        fun pagers(v: View): List<ViewPager> = (if (v is ViewPager) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { pagers(v.getChildAt(it)) } else emptyList())
        repeat(60) {
            if (pagers(root).none { state.getInt(it) != ViewPager.SCROLL_STATE_IDLE }) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            root.draw(canvas)
        }
    }

    /** The control's centre in its window. */
    private fun centre(v: View): Pair<Int, Int> {
        val at = IntArray(2)
        v.getLocationInWindow(at)
        return Pair(at[0] + v.width / 2, at[1] + v.height / 2)
    }

    /** Scrolls a control whose centre is below the window, or clipped by the scrolling view that holds it, into view. */
    private fun scrollIntoView(v: View) {
        val (x, y) = centre(v)
        val shown = Rect()
        if (y < 0 || y >= v.rootView.height || (x >= 0 && x < v.rootView.width && !(v.getGlobalVisibleRect(shown) && shown.contains(x, y))))
            v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
    }

    private fun offScreen(v: View): String? {
        scrollIntoView(v)
        val (x, y) = centre(v)
        val root = v.rootView
        if (x < 0 || x >= root.width) return null
        return if (y < 0 || y >= root.height) "off the screen at $x,$y" else null
    }

    /** Whether the control's centre lies beside a pager that holds it (a page of a pager inside another pager's page). */
    private fun besidePager(v: View): Boolean {
        val x = centre(v).first
        var p = v.parent as? View
        while (p != null) {
            val at = IntArray(2)
            p.getLocationInWindow(at)
            if ((p is ViewPager || p is androidx.viewpager2.widget.ViewPager2) && (x < at[0] || x >= at[0] + p.width)) return true
            p = p.parent as? View
        }
        return false
    }

    /** Why a finger at the control's centre would not reach it, or null when it would. */
    private fun covered(v: View): String? {
        if (v.rootView.width == 0 && v.rootView.height == 0) return null
        val (x, y) = centre(v)
        val root = v.rootView
        val target = touched(root, x.toFloat(), y.toFloat())
        if (target != null && target !== v && !inside(target, v)) return "covered by ${describe(target)}, which takes the touch"
        // A view drawn after the control, outside it, that shows something over its centre
        var passed = false
        var over: View? = null
        fun draw(w: View) {
            if (over != null || w.visibility != View.VISIBLE) return
            if (w === v) { passed = true; return }
            if (passed && !inside(v, w) && w.alpha > 0f && draws(w) && at(w, x, y)) { over = w; return }
            if (w is ViewGroup) for (c in ordered(w)) draw(c)
        }
        draw(root)
        return over?.let { "covered by ${describe(it)}, drawn over it" }
    }

    /** The view that a touch at (x, y) of [g]'s coordinates goes to, walking children as ViewGroup dispatches. */
    private fun touched(g: View, x: Float, y: Float): View? {
        if (g is ViewGroup) for (c in ordered(g).asReversed()) {
            if (c.visibility != View.VISIBLE) continue
            val p = floatArrayOf(x + g.scrollX - c.left, y + g.scrollY - c.top)
            if (!c.matrix.isIdentity) { val inverse = android.graphics.Matrix(); c.matrix.invert(inverse); inverse.mapPoints(p) }
            if (p[0] < 0 || p[1] < 0 || p[0] >= c.width || p[1] >= c.height) continue
            touched(c, p[0], p[1])?.let { return it }
        }
        return if (takesTouches(g)) g else null
    }

    private fun takesTouches(v: View): Boolean = v.isClickable || v.isLongClickable || touchListener(v) != null

    private fun touchListener(v: View): Any? = runCatching {
        val info = View::class.java.getDeclaredMethod("getListenerInfo").apply { isAccessible = true }.invoke(v)
        info.javaClass.getDeclaredField("mOnTouchListener").apply { isAccessible = true }.get(info)
    }.getOrNull()

    /** The children in the order that they are drawn (and, reversed, that touches go to them). */
    private fun ordered(g: ViewGroup): List<View> {
        @Suppress("UNCHECKED_CAST")
        val custom = runCatching { ViewGroup::class.java.getMethod("buildTouchDispatchChildList").invoke(g) as MutableList<View>? }.getOrNull()
        return custom?.let { val list = it.toList(); it.clear(); list } ?: (0 until g.childCount).map { g.getChildAt(it) }
    }

    private fun inside(v: View, ancestor: View): Boolean {
        var p = v.parent
        while (p is View) { if (p === ancestor) return true; p = p.parent }
        return false
    }

    /** Whether the view's shown part holds the window point (x, y). */
    private fun at(w: View, x: Int, y: Int): Boolean {
        val r = Rect()
        if (!w.getGlobalVisibleRect(r)) return false
        val at = IntArray(2)
        w.rootView.getLocationInWindow(at)
        return r.contains(x - at[0], y - at[1])
    }

    /** Whether the view itself draws something: a background, a text or an image. */
    private fun draws(w: View): Boolean = visible(w.background) ||
        (w is TextView && w.text.isNotEmpty()) || (w is ImageView && visible(w.drawable))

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

    /**
     * Whether the control, or a view inside it, draws a text or an image: a background alone is a blank shape that tells
     * a user nothing. A view inside it is one of its children, or a view that lies within its area and draws over it, or
     * beneath it where the control draws no background (a PAGView, a TextureView, draws none, and its picture only
     * with a composition). A view of a custom class counts when it draws.
     */
    private fun showsSomething(v: View): Boolean = showsOwn(v) || within(v)

    private fun showsOwn(v: View): Boolean {
        if (v.visibility != View.VISIBLE || v.width == 0 || v.height == 0) return false
        return when (v) {
            is TextView -> v.text.isNotEmpty() || !v.hint.isNullOrEmpty() || v.compoundDrawables.any { visible(it) }
            is ImageView -> visible(v.drawable)
            is PAGView -> v.composition != null
            is ViewGroup -> (0 until v.childCount).any { showsOwn(v.getChildAt(it)) } || drawsItself(v)
            else -> drawsItself(v)
        }
    }

    /** Whether a view of a custom class draws anything in its onDraw (what it draws besides its background). */
    private fun drawsItself(v: View): Boolean {
        if (v.javaClass.name.startsWith("android.")) return false
        val onDraw = generateSequence<Class<*>>(v.javaClass) { it.superclass }.takeWhile { !it.name.startsWith("android.") }
            .firstNotNullOfOrNull { c -> c.declaredMethods.firstOrNull { it.name == "onDraw" && it.parameterTypes.contentEquals(arrayOf(Canvas::class.java)) } }
            ?: return false
        val canvas = Canvas(Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888))
        runCatching { onDraw.isAccessible = true; onDraw.invoke(v, canvas) }
        val drawn = shadowOf(canvas)
        return drawn.description.isNotEmpty() || drawn.textHistoryCount + drawn.rectPaintHistoryCount + drawn.roundRectPaintHistoryCount +
            drawn.pathPaintHistoryCount + drawn.circlePaintHistoryCount + drawn.arcPaintHistoryCount + drawn.linePaintHistoryCount +
            drawn.ovalPaintHistoryCount > 0
    }

    /** Whether a view that lies within [v]'s shown area, outside it, draws a text or an image over it, or beneath it where it is clear. */
    private fun within(v: View): Boolean {
        val area = Rect()
        if (!v.getGlobalVisibleRect(area)) return false
        val clear = v is TextureView || !visible(v.background)
        var passed = false
        var found = false
        fun draw(w: View) {
            if (found || w.visibility != View.VISIBLE) return
            if (w === v) { passed = true; return }
            val shown = Rect()
            if ((passed || clear) && w !is ViewGroup && !inside(v, w) && showsOwn(w) && w.getGlobalVisibleRect(shown) && area.contains(shown)) found = true
            if (w is ViewGroup) for (c in ordered(w)) draw(c)
        }
        draw(v.rootView)
        return found
    }

    private fun visible(d: Drawable?) = d != null && !(d is ColorDrawable && d.alpha == 0)

    private fun describe(v: View): String {
        val id = if (v.id != View.NO_ID) runCatching { "#" + v.resources.getResourceEntryName(v.id) }.getOrDefault("#${v.id}") else ""
        return "${v.javaClass.simpleName}$id"
    }
}

/*
 * Draws an image loaded by Glide in place of the span's text. The first measure starts a single
 * load. Every Glide callback (placeholder, error, result or cleared) stores its drawable and asks
 * the view to redraw and re-layout, so getSize and draw run again with it. A size set through
 * setSize wins over the drawable's own size.
 */
package com.caldetia.spannable.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * An image from a url drawn in place of its text, centred on the line. Glide loads it the first
 * time the span is drawn; once it arrives the text view redraws. Until then the span keeps its
 * size empty.
 */
class GlideImageSpan(private val view: TextView, private val url: Any?) : ReplacementSpan() {

    /**
     * Zero or less means unset: the load asks for the original size, and measuring and drawing use
     * the drawable's intrinsic size.
     */
    private var width = 0
    private var height = 0
    private var options: RequestOptions? = null
    private var drawable: Drawable? = null
    /**
     * Set by the first request, so only one load ever starts. setSize and setRequestOption must be
     * called before the span is first measured to shape that load.
     */
    private var requested = false

    /** The image's size in pixels. */
    fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun setDrawableSize(width: Int, height: Int) = setSize(width, height)

    fun setRequestOption(options: RequestOptions) {
        this.options = options
    }

    private fun request() {
        if (requested) return
        requested = true
        var builder = Glide.with(view).load(url)
        options?.let { builder = builder.apply(it) }
        val w = if (width > 0) width else com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
        val h = if (height > 0) height else com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
        builder.into(object : CustomTarget<Drawable>(w, h) {
            override fun onLoadStarted(placeholder: Drawable?) = show(placeholder)

            override fun onLoadFailed(errorDrawable: Drawable?) = show(errorDrawable)

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = show(resource)

            override fun onLoadCleared(placeholder: Drawable?) = show(placeholder)
        })
    }

    /**
     * requestLayout is needed because the span's width and line height depend on the drawable that
     * just arrived.
     */
    private fun show(image: Drawable?) {
        drawable = image
        view.invalidate()
        view.requestLayout()
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        request()
        val w = if (width > 0) width else drawable?.intrinsicWidth ?: 0
        val h = if (height > 0) height else drawable?.intrinsicHeight ?: 0
        if (fm != null) {
            val textFm = paint.fontMetricsInt
            val textHeight = textFm.descent - textFm.ascent
            // Grows the line evenly above and below the text so the image fits. For example,
            // ascent -40 and descent 10 give a text height of 50; an image 90 high gives extra 20,
            // so the line spans -60 to 30. A shorter image keeps the text's metrics.
            val extra = ((h - textHeight) / 2).coerceAtLeast(0)
            fm.ascent = textFm.ascent - extra
            fm.top = fm.ascent
            fm.descent = textFm.descent + extra
            fm.bottom = fm.descent
        }
        return w.coerceAtLeast(0)
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val image = drawable ?: return
        val w = if (width > 0) width else image.intrinsicWidth
        val h = if (height > 0) height else image.intrinsicHeight
        if (w <= 0 || h <= 0) return
        image.setBounds(0, 0, w, h)
        val fm = paint.fontMetricsInt
        // The middle of the text between ascent and descent. With the numbers above, centre is y -
        // 15, and a 90-pixel image starts at y - 60, which matches the ascent that getSize set.
        val centre = y + (fm.descent + fm.ascent) / 2
        canvas.save()
        canvas.translate(x, (centre - h / 2).toFloat())
        image.draw(canvas)
        canvas.restore()
    }
}

package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.caldetia.android.R
import com.caldetia.android.ui.utils.WindowUtil
import com.caldetia.android.ui.utils.dip

class GradientLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * DST_OUT keeps the children only where the mask is transparent, so opaque parts of the mask
     * erase what was drawn beneath them.
     */
    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    private val paint = Paint()

    /**
     * The mask is rasterised at screen width and a height of dip(20), rasterised again at the
     * view's width when its size changes, then drawn at the top-left corner.
     */
    private var maskBitmap: Bitmap = (ResourcesCompat.getDrawable(resources, R.drawable.bg_broadcasting, null)!!)
        .toBitmap(WindowUtil.SCREEN_WIDTH, dip(20))

    override fun dispatchDraw(canvas: Canvas) {
        // An offscreen layer is required; without it DST_OUT would also erase the window
        // background under this view, not just the children.
        val count = canvas.saveLayer(null, null)
        super.dispatchDraw(canvas)
        // Cut the mask bitmap out of the children drawn into the layer
        paint.run {
            xfermode = this@GradientLayout.xfermode
            canvas.drawBitmap(maskBitmap, 0.0f, 0.0f, this)
            // The paint is shared across frames, so the xfermode is cleared after the mask draw.
            xfermode = null
        }
        canvas.restoreToCount(count)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The mask is rasterised again at the new width so its pixels match the view.
        if (w > 0) {
            maskBitmap = (ResourcesCompat.getDrawable(resources, R.drawable.bg_broadcasting, null)!!)
                .toBitmap(w, dip(20))
        }
    }

}

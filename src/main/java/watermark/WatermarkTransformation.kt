/*
 * A Glide bitmap transformation that copies the source bitmap and stamps the watermark text into
 * its bottom-right corner, with a vector icon above it, both casting a drop shadow. Every dp and
 * sp size is multiplied by the ratio of bitmap width to screen width, so the mark keeps the same
 * proportion at any resolution. The disk cache key and hashCode come from the class name plus the
 * text, and equals compares the text. Any two instances with the same text are therefore
 * interchangeable to Glide.
 */
package watermark

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.blankj.utilcode.util.Utils
import com.caldetia.android.R
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.sp
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class WatermarkTransformation(
    private val watermark: String
) :
    BitmapTransformation() {

    private val qualifiedName = WatermarkTransformation::class.qualifiedName
    private val paint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
    }

    private val textSize = sp(11)
    private val bottomMargin = dip(12).toFloat()
    private val rightMargin = dip(16).toFloat()
    private val iconWidth = dip(45)
    private val iconHeight = dip(24)
    private val gap = dip(2)
    private val iconRightMargin = dip(13)
    private val shadowRadius = dip(3).toFloat()
    private val shadowOffset = dip(1).toFloat()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Adding the class name keeps this key apart from other transformations that digest the
        // same text.
        messageDigest.update((qualifiedName + watermark).toByteArray(Key.CHARSET))
    }

    /**
     * These hold layout values from the latest transform call, which overwrites them before
     * reading them.
     */
    var fontMetrics: Paint.FontMetrics? = null
    var textWidth: Float? = null
    var baselineOffset: Float? = null
    var iconBitmap: Bitmap? = null
    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // The font and the icon come from the app's resources.
        val context: Context = Utils.getApp()
        val width: Int = toTransform.width
        val height: Int = toTransform.height

        val screenWidth = screenWidthPx()
        // sizes are designed for the screen width; scale them to the bitmap width
        val scale = width.toFloat() / screenWidth.toFloat()

        // outWidth and outHeight are ignored, so the result keeps the source dimensions.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)

        // Copying the density makes the result display at the same size as the source.
        result.density = toTransform.density

        Canvas(result).apply {
            paint.textSize = textSize * scale
            paint.typeface = ResourcesCompat.getFont(context, R.font.din1451alt)

            fontMetrics = paint.fontMetrics
            textWidth = paint.measureText(watermark)

            // This is the space between descent and bottom; it lifts the baseline so the lowest
            // glyph pixels stay above the bottom margin.
            baselineOffset = (fontMetrics!!.bottom - fontMetrics!!.descent)

            ResourcesCompat.getDrawable(context.resources, R.drawable.ic_vector_watermark, null)!!
                .toBitmap((iconWidth * scale).toInt(), (iconHeight * scale).toInt())
                .let { iconBitmap = it }

            save()

            // The source is drawn before the shadow layer is set, so only the icon and the text
            // cast a shadow.
            drawBitmap(toTransform, 0f, 0f, paint)

            paint.setShadowLayer(
                shadowRadius,
                0f,
                shadowOffset * scale,
                Color.parseColor("#80242633")
            )

            // The icon's bottom sits one text line height (descent minus ascent, already scaled
            // through textSize) plus the scaled gap above the text's bottom margin.
            drawBitmap(
                iconBitmap!!,
                width.toFloat() - iconRightMargin * scale - iconBitmap!!.width,
                height.toFloat() - bottomMargin * scale - (fontMetrics!!.descent - fontMetrics!!.ascent) - gap * scale - iconBitmap!!.height,
                paint
            )
            // Subtracting the measured width right-aligns the text at the right margin.
            drawText(
                watermark,
                width.toFloat() - rightMargin * scale - textWidth!!,
                height.toFloat() - bottomMargin * scale - baselineOffset!!,
                paint
            )

            // The paint is reused, so the shadow must be cleared before the next call draws its
            // source bitmap.
            paint.clearShadowLayer()
            restore()
        }


        return result
    }

    override fun equals(other: Any?): Boolean {
        return other is WatermarkTransformation && other.watermark == watermark
    }

    override fun hashCode(): Int {
        return (qualifiedName + watermark).hashCode()
    }
}

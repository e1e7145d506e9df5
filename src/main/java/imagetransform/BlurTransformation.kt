/*
 * Blurs an image for Glide: transform draws it into a pooled bitmap a quarter of each side, runs
 * boxBlur over rows then columns three times on its pixel array, and writes the array back. The
 * cache key, equals and hashCode all include the radius, so each radius is cached apart.
 */
package imagetransform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Blurs the image: it is drawn at a quarter of its size, box-blurred there with the given radius
 * (in those small pixels, three passes each way) and scaled back up by the view.
 */
class BlurTransformation(private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Integer division gives 0 for a side under four pixels, so coerceAtLeast keeps the bitmap
        // at least 1 by 1; a 1000x600 image gives 250x150.
        val width = (toTransform.width / SAMPLING).coerceAtLeast(1)
        val height = (toTransform.height / SAMPLING).coerceAtLeast(1)
        val small = pool.get(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(small)
        // Scaling by a quarter makes the full-size source fill the small bitmap; the filter flag
        // smooths the shrink.
        canvas.scale(1f / SAMPLING, 1f / SAMPLING)
        canvas.drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        val pixels = IntArray(width * height)
        small.getPixels(pixels, 0, width, 0, 0, width, height)
        repeat(3) {
            boxBlur(pixels, width, height, radius, horizontal = true)
            boxBlur(pixels, width, height, radius, horizontal = false)
        }
        small.setPixels(pixels, 0, width, 0, 0, width, height)
        return small
    }

    /** A running-sum box blur of each row (or column) with the window 2 * r + 1, per channel. */
    private fun boxBlur(pixels: IntArray, width: Int, height: Int, r: Int, horizontal: Boolean) {
        if (r <= 0) return
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val line = IntArray(length)
        for (l in 0 until lines) {
            for (i in 0 until length) line[i] = pixels[if (horizontal) l * width + i else i * width + l]
            var a = 0; var red = 0; var g = 0; var b = 0
            // The first window is centred on index 0 with out-of-range indices clamped, so with r
            // = 2 it sums line[0] three times plus line[1] and line[2].
            for (i in -r..r) {
                val p = line[i.coerceIn(0, length - 1)]
                a += p ushr 24; red += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff
            }
            val window = 2 * r + 1
            for (i in 0 until length) {
                pixels[if (horizontal) l * width + i else i * width + l] =
                    ((a / window) shl 24) or ((red / window) shl 16) or ((g / window) shl 8) or (b / window)
                // After writing pixel i the sum slides: line[i - r] leaves and line[i + r + 1]
                // enters, both clamped, so each step costs constant work.
                val out = line[(i - r).coerceIn(0, length - 1)]
                val inn = line[(i + r + 1).coerceIn(0, length - 1)]
                a += (inn ushr 24) - (out ushr 24)
                red += ((inn shr 16) and 0xff) - ((out shr 16) and 0xff)
                g += ((inn shr 8) and 0xff) - ((out shr 8) and 0xff)
                b += (inn and 0xff) - (out and 0xff)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + radius).toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is BlurTransformation && other.radius == radius

    override fun hashCode(): Int = ID.hashCode() + radius * 31

    private companion object {
        const val ID = "imagetransform.BlurTransformation"
        const val SAMPLING = 4
    }
}

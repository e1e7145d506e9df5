/*
 * Fits a skill icon inside the requested size with Glide's fitCenter, keeping its aspect ratio so
 * nothing is cropped; having no settings, it uses one fixed cache key.
 */
package imagetransform

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** The skill icon transformation: the whole icon is scaled to fit inside the view, nothing is cropped. */
class IconTransformation : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Key.CHARSET))
    }

    /**
     * Every instance is equal, so Glide can reuse cached results across requests built with new
     * instances.
     */
    override fun equals(other: Any?): Boolean = other is IconTransformation

    override fun hashCode(): Int = ID.hashCode()

    private companion object {
        const val ID = "imagetransform.IconTransformation"
    }
}

package imageloader

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Image loading of the home components (backgrounds and icons through Glide) and the url checks
 * that decide whether an image is loaded at all.
 */
object ImageLoader {

    /** Whether the text holds at least one character. */
    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    @JvmStatic
    fun isValid(url: CharSequence?): Boolean = !url.isNullOrEmpty()

    @JvmStatic
    fun isValidUrl(url: CharSequence?): Boolean = !url.isNullOrEmpty()

    private fun dpToPx(view: ImageView, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), view.resources.displayMetrics).toInt()

    /** The colour "#RRGGBB" (or "#AARRGGBB"); text that is no colour gives transparent. */
    private fun parseColor(color: String?): Int =
        try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            Color.TRANSPARENT
        } catch (e: NullPointerException) {
            Color.TRANSPARENT
        }

    /**
     * Loads the url centre-cropped with rounded corners (radius in dp). The colour shows while
     * the image loads, and in its place when the url is missing or fails.
     */
    @JvmStatic
    fun load(url: String?, view: ImageView, colorDefault: String?, cornerRadius: Int) {
        val placeholder = ColorDrawable(parseColor(colorDefault))
        val radius = dpToPx(view, cornerRadius).coerceAtLeast(1)
        Glide.with(view)
            .load(url)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(radius)))
            .placeholder(placeholder)
            .error(placeholder)
            .fallback(placeholder)
            .into(view)
    }

    @JvmStatic
    fun loadBackground(url: String?, view: ImageView, colorDefault: String?, cornerRadius: Int) =
        load(url, view, colorDefault, cornerRadius)

    @JvmStatic
    fun loadComponentImageWithCorners(url: String?, view: ImageView, colorDefault: String?, cornerRadius: Int) =
        load(url, view, colorDefault, cornerRadius)

    /** Loads an icon as it is; a missing url clears the view. */
    @JvmStatic
    fun loadIcon(url: String?, view: ImageView) {
        if (url.isNullOrEmpty()) {
            view.setImageDrawable(null)
            return
        }
        Glide.with(view).load(url).into(view)
    }
}

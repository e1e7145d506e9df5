/*
 * Static forwarders let Java and data-binding callers reach the ImageView extensions in
 * ImageLoaders.kt. Most pass view, url, placeholder and radius straight to view.loadImage, so
 * radius is read as dp, and a placeholder of 0 or -1 shows nothing. Two methods build their own
 * Glide requests instead: loadAvatar with a thumbnail, and loadImageWithOptions, which
 * bindImageWithOptions and loadSkillImage call unchanged. Both skip the load when
 * isActivityDestroyed(view) is true, and both test image ids with isResourceId. The other objects
 * offer the same kind of forwarders under the names other callers use.
 */
package com.caldetia.android.ui.binding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

/**
 * The image adapters for code that calls them through the class: views given first, then the
 * url and how to show it.
 */
object ImageBindingAdapter {

    /**
     * By default, placeholder -1 and radius 0 mean no placeholder and square corners. The radius
     * reaches glideLoad as dp, so 8 on a screen of density 3.0 becomes 8 * 3 + 0.5 = 24.5, that is
     * 24 px corners.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Int = -1, radius: Int = 0) =
        view.loadImage(url, placeholder, radius)

    /**
     * The Boolean fourth argument sets this overload apart from the radius one; true cuts the
     * image to a circle instead of rounding its corners.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Int, isCircle: Boolean) =
        view.loadImage(url, placeholder, isCircle)

    @JvmStatic
    fun bindImage(view: ImageView, url: String?, placeholder: Int, radius: Int = 0) = view.loadImage(url, placeholder, radius)

    @JvmStatic
    fun loadAvatarImage(view: ImageView, url: String?, placeholder: Int, radius: Int = 0) =
        view.loadImage(url, placeholder, radius)

    @JvmStatic
    fun loadSkipIcon(view: ImageView, url: String?, placeholder: Int, radius: Int = 0) =
        view.loadImage(url, placeholder, radius)

    /**
     * Here radius comes before placeholder, and the two are swapped back into loadImage's order
     * when forwarded.
     */
    @JvmStatic
    fun loadRoundImage(view: ImageView, url: String?, radius: Int, placeholder: Int) = view.loadImage(url, placeholder, radius)

    @JvmStatic
    fun loadImageRadius(view: ImageView, url: String?, radius: Int, placeholder: Int) = view.loadImage(url, placeholder, radius)

    /**
     * This overload is told apart from the thumbnail loadAvatar below by its third argument, an
     * Int placeholder rather than a String url. A radius of 0 gives square corners, not a circle.
     */
    @JvmStatic
    fun loadAvatar(view: ImageView, url: String?, radius: Int, placeholder: Int) = view.loadImage(url, placeholder, radius)

    /**
     * Shows the small thumbnailUrl at once and the full avatar url when it arrives; isCircle cuts
     * both to a circle.
     */
    @JvmStatic
    fun loadAvatar(view: ImageView, url: String?, thumbnailUrl: String?, placeholder: Int = -1, isCircle: Boolean = true) {
        // No request is made for a view whose activity isActivityDestroyed reports as gone.
        if (isActivityDestroyed(view)) {
            return
        }
        // DiskCacheStrategy.ALL keeps both the downloaded source and the cropped result on disk,
        // so a later load of the same url can skip the network.
        var options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        // CenterCrop runs first, so the circle is cut from a filled square. Without isCircle, only
        // the centre crop is applied and no corners are rounded.
        options = if (isCircle) options.transform(CenterCrop(), CircleCrop()) else options.transform(CenterCrop())
        if (isResourceId(placeholder)) {
            // The placeholder doubles as the error image; a value that is not a resource id, such
            // as 0 or -1, leaves both unset.
            options = options.placeholder(placeholder).error(placeholder)
        }
        // A null url falls back to thumbnailUrl as the main image.
        val request = Glide.with(view).load(url ?: thumbnailUrl).apply(options)
        // The thumbnail request is added only when thumbnailUrl is non-empty and differs from url;
        // with url "a.jpg" and thumbnailUrl "a.jpg", the image is requested once.
        if (!thumbnailUrl.isNullOrEmpty() && thumbnailUrl != url) {
            request.thumbnail(Glide.with(view).load(thumbnailUrl).apply(options)).into(view)
        } else {
            request.into(view)
        }
    }

    /**
     * Loads url with the caller's options, told to listener, at size pixels square when size is
     * positive.
     */
    @JvmStatic
    fun loadImageWithOptions(
        view: ImageView,
        url: String?,
        placeholder: Int,
        options: RequestOptions = RequestOptions(),
        listener: RequestListener<Drawable>? = null,
        size: Int = 0,
        errorResourceId: Int = placeholder
    ) {
        if (isActivityDestroyed(view)) {
            return
        }
        // Unlike glideLoad, no crop or corner transform is added here; the image is shaped only by
        // what the caller's options already hold.
        var applied = options.diskCacheStrategy(DiskCacheStrategy.ALL)
        if (isResourceId(placeholder)) {
            applied = applied.placeholder(placeholder)
        }
        // errorResourceId defaults to placeholder, so a caller that gives only a placeholder sees
        // it again when the load fails.
        if (isResourceId(errorResourceId)) {
            applied = applied.error(errorResourceId)
        }
        // override(size) decodes to size by size pixels, not dp; 0 or less keeps the view's own
        // size.
        if (size > 0) {
            applied = applied.override(size)
        }
        // A null listener registers nothing; a given one is told the result of this load.
        Glide.with(view).load(url).apply(applied).listener(listener).into(view)
    }

    /**
     * Same as loadImageWithOptions, with every argument passed through.
     */
    @JvmStatic
    fun bindImageWithOptions(
        view: ImageView,
        url: String?,
        placeholder: Int,
        options: RequestOptions = RequestOptions(),
        listener: RequestListener<Drawable>? = null,
        size: Int = 0,
        errorResourceId: Int = placeholder
    ) = loadImageWithOptions(view, url, placeholder, options, listener, size, errorResourceId)

    @JvmStatic
    fun loadSkillImage(
        view: ImageView,
        url: String?,
        placeholder: Int,
        options: RequestOptions = RequestOptions(),
        listener: RequestListener<Drawable>? = null,
        size: Int = 0,
        errorResourceId: Int = placeholder
    ) = loadImageWithOptions(view, url, placeholder, options, listener, size, errorResourceId)
}

/**
 * The same loaders under the other names that callers use.
 */
object ImageBindingAdapters {

    /**
     * Same forwarder as ImageBindingAdapter.loadImage, for callers that name this object.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Int = -1, radius: Int = 0) =
        view.loadImage(url, placeholder, radius)
}

object ImageBindings {

    /**
     * With no radius argument, the image is centre-cropped with square corners.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Int = -1) = view.loadImage(url, placeholder)
}

object ImageBindingHelper {

    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Int, isCircle: Boolean) =
        view.loadImage(url, placeholder, isCircle)
}

object ImageViewBindingAdapter {

    @JvmStatic
    fun loadCircleImage(view: ImageView, url: String?, placeholder: Int) = view.loadCircleImage(url, placeholder)

    /**
     * With four Int arguments, this resolves to the loadRoundedImage overload that sets an error
     * image, not the one that takes a Transformation.
     */
    @JvmStatic
    fun loadRoundedImage(view: ImageView, url: String?, radius: Int, placeholder: Int, errorResourceId: Int = placeholder) =
        view.loadRoundedImage(url, radius, placeholder, errorResourceId)
}
